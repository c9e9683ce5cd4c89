/* Stand-in for Compose material3's CircularProgressIndicator: records an empty node. */
package n0;

public final class q0_2 {
    private q0_2() {
    }

    public static void a(c1.p_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            q0.r_2 composer, int changed) {
        composer.emit(new compose.host.Node("progress")).setModifier(modifier);
    }
}
