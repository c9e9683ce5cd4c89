/* Stand-in for Compose's TextRange() and TextStyle resolveDefaults statics. */
package l2;

public final class d0_2 {
    /** TextRange(start, end): start in the high 32 bits, end in the low 32 bits. */
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** resolveDefaults: the stand-in's styles need no resolving. */
    public static m0_2 h(m0_2 style, x2.r_2 layoutDirection) {
        return style;
    }
}
