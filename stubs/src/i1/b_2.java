/* Stand-in for Compose's Offset (boxed value class and its statics); x in the high 32 bits, y in the low 32 bits, as float bits. */
package i1;

public final class b_2 {
    public long a_3;

    /** Offset.copy$default: mask bit 1 keeps x, bit 2 keeps y; the other coordinate becomes value. */
    public static long a(long offset, float value, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (offset >> 32)) : value;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) offset) : value;
        return pack(x, y);
    }

    /** Offset.minus. */
    public static long d(long a, long b) {
        return pack(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
