/* Stand-in for a merged holder: Compose's composite-key-hash setter (q) plus outlined hashCode/string helpers (library roles). */
package b2;

public final class i0_2 {
    private i0_2() {
    }

    /** Compose: set the composite key hash on the node being emitted (stores it in the slot the caller just read). */
    public static void q(int hash, q0.r_2 composer, int value, a2.h_2 setter) {
        composer.f0(Integer.valueOf(hash));
        setter.apply(composer.currentNode(), Integer.valueOf(value));
    }

    /** Outlined helper: one hashCode step, (hash + value) * factor. */
    public static int b(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** Outlined helper: one hashCode step, (hash + value.hashCode()) * factor, 0 for null. */
    public static int c(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Outlined helper: one hashCode step, (hash + Boolean.hashCode(value)) * factor. */
    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Outlined helper: one hashCode step, (hash + Long.hashCode(value)) * factor. */
    public static int f(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Outlined helper: first + second + third + fourth for a count, a total and two labels. */
    public static String h(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** Outlined helper: prefix + value + suffix. */
    public static String j(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
