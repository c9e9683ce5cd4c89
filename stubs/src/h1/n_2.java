/* Stand-in for a Compose ui object with a static helper that may throw (called in try/catch); nothing to do in the stand-in. */
package h1;

public final class n_2 {
    public static void b(n_2 target) {
    }
}
