/* Stand-in for Compose material3's Card (SurfaceKt group): a node that runs its ColumnScope content inside. */
package n0;

import compose.host.Node;

public final class b1_2 {
    private b1_2() {
    }

    public static void a(c1.p_2 modifier, c1.Shape shape, long color, float tonalElevation, float shadowElevation,
            o.n_2 border, y0.c_2 content, q0.r_2 composer, int changed, int defaults) {
        Node node = new Node("card");
        node.measurePolicy = new t.p_2(t.i_2.c);
        composer.openNode(node);
        node.setModifier(modifier);
        compose.host.Fn.call(content, t.q_2.a, composer, Integer.valueOf(6));
        composer.closeNode();
    }
}
