/* Stand-in for Compose's node setter type (ComposeUiNode.(T) -> Unit): applies a value to a recorded node. */
package a2;

import compose.host.Node;

public final class h_2 {
    private final int what;

    h_2(int what) {
        this.what = what;
    }

    public void apply(Node node, Object value) {
        if (node == null) {
            return;
        }
        switch (what) {
            case 0:
                node.measurePolicy = value;
                break;
            case 1:
                node.setModifier(value);
                break;
            default:
                break;
        }
    }
}
