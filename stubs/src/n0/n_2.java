/* Stand-in for Compose material3's ButtonDefaults: ContentPadding (a) and buttonColors (a). */
package n0;

public final class n_2 {
    public static final t.e0_2 a = new t.e0_2(24, 8, 24, 8);

    private n_2() {
    }

    public static ButtonColors a(long containerColor, long contentColor, q0.r_2 composer) {
        return new ButtonColors(containerColor, contentColor);
    }
}
