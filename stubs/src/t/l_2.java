/* Stand-in for Compose's BoxKt: an empty Box, the box measure policy and placeInBox (no real placement). */
package t;

public final class l_2 {
    private l_2() {
    }

    /** Box(modifier) with no content. */
    public static void a(c1.p_2 modifier, q0.r_2 composer, int changed) {
        compose.host.Node box = new compose.host.Node("box");
        box.measurePolicy = d(c1.c_2.h, false);
        composer.openNode(box);
        box.setModifier(modifier);
        composer.closeNode();
    }

    /** maybeCachedBoxMeasurePolicy. */
    public static y1.k0_2 d(c1.Alignment alignment, boolean propagateMinConstraints) {
        return new n_2(alignment);
    }

    /** placeInBox. */
    public static void b(y1.s0_2 scope, y1.t0_2 placeable, y1.j0_2 measurable, x2.r_2 layoutDirection,
            int boxWidth, int boxHeight, c1.Alignment alignment) {
    }
}
