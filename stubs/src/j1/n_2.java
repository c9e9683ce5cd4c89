/* Stand-in for Compose's Color (boxed value class and its statics); ARGB in the high 32 bits, colour space 0 (sRGB) in the low bits. */
package j1;

public final class n_2 {
    /** Color.White. */
    public static final long c = 0xFFFFFFFFL << 32;

    public final long a;

    public n_2(long value) {
        this.a = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0x00FFFFFFL) | (a << 24)) << 32;
    }
}
