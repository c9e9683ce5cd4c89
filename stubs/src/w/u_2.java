/* Stand-in for Compose's LazyLayoutKt.LazyLayout (only reached through a library restart lambda; emits an empty node). */
package w;

public final class u_2 {
    private u_2() {
    }

    public static void a(Object itemProvider, c1.p_2 modifier, b0_2 prefetchState, v.l_2 measurePolicy,
            q0.r_2 composer, int changed) {
        compose.host.Node node = composer.emit(new compose.host.Node("lazylayout"));
        node.setModifier(modifier);
    }
}
