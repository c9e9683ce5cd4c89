/* Stand-in for Compose's rememberComposableLambda. */
package y0;

/**
 * Builds a new lambda on every call and ignores composer, unlike Compose, which remembers one per
 * call site.
 */
public final class h_2 {
    private h_2() {
    }

    public static c_2 d(int key, Object block, q0.r_2 composer) {
        return new c_2(key, block, true);
    }
}
