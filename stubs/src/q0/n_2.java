/* Stand-in for Compose's Composer.Companion: holds Composer.Empty, the remember marker. */
package q0;

public final class n_2 {
    public static final t0_2 a = new t0_2();

    private n_2() {
    }
}
