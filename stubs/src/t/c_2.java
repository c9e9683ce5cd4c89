/* Stand-in for Compose's SpacerKt.Spacer. */
package t;

public final class c_2 {
    private c_2() {
    }

    /**
     * Only records a spacer leaf node, unlike Compose's Spacer, which is measured as a layout.
     */
    public static void a(c1.p_2 modifier, q0.r_2 composer) {
        compose.host.Node spacer = composer.emit(new compose.host.Node("spacer"));
        spacer.setModifier(modifier);
    }
}
