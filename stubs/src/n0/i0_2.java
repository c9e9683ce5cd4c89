/* Stand-in for Compose material3's MaterialTheme: runs its content (colours are not applied in the stand-in). */
package n0;

public final class i0_2 {
    private i0_2() {
    }

    public static void b(u_2 colorScheme, w0_2 shapes, j1_2 typography, y0.c_2 content, q0.r_2 composer, int changed) {
        compose.host.Fn.call(content, composer, Integer.valueOf(0));
    }
}
