/* Stand-in for Compose material3's ButtonKt and DividerKt: buttons record a clickable node (onClick, enabled) around their label; the divider an empty node. */
package n0;

import compose.host.Fn;
import compose.host.Node;

/** Bit 2 of a button's defaults mask means "enabled" is left at its default (true). */
public final class s0_2 {
    private s0_2() {
    }

    static void button(String kind, Object onClick, c1.p_2 modifier, boolean enabled, Object content,
            q0.r_2 composer, int defaults) {
        Node node = new Node(kind);
        node.onClick = onClick;
        composer.openNode(node);
        node.setModifier(modifier);
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        Fn.call(content, t.k0_2.INSTANCE, composer, Integer.valueOf(6));
        composer.closeNode();
    }

    /** Button. */
    public static void b(Object onClick, c1.p_2 modifier, boolean enabled, c1.Shape shape, ButtonColors colors,
            Object elevation, Object border, Object contentPadding, y0.c_2 content, q0.r_2 composer, int changed,
            int defaults) {
        button("button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** OutlinedButton. */
    public static void d(Object onClick, c1.p_2 modifier, boolean enabled, c1.Shape shape, Object colors,
            o.n_2 border, t.e0_2 contentPadding, y0.c_2 content, q0.r_2 composer, int changed, int defaults) {
        button("outlinedbutton", onClick, modifier, enabled, content, composer, defaults);
    }

    /** TextButton. */
    public static void e(Object onClick, c1.p_2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, y0.c_2 content, q0.r_2 composer, int changed, int defaults) {
        button("textbutton", onClick, modifier, enabled, content, composer, defaults);
    }

    /** HorizontalDivider. */
    public static void c(c1.p_2 modifier, float thickness, long color, q0.r_2 composer, int changed) {
        composer.emit(new Node("divider")).setModifier(modifier);
    }
}
