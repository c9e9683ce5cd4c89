/* Compose stand-in for material3's Switch: records a toggle node with its state, enabled flag and onCheckedChange. */
package n0;

import compose.host.Node;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, Object onCheckedChange, c1.p_2 modifier, boolean enabled,
            q0.r_2 composer, int changed) {
        Node node = composer.emit(new Node("switch"));
        node.setModifier(modifier);
        node.toggle = true;
        node.checked = checked;
        node.enabled = enabled;
        node.onCheckedChange = onCheckedChange;
    }
}
