/* Stand-in for Compose's TextUnitKt (.sp): a TextUnit packed as a long (the float bits of the value, sp type in the high bits). */
package x2;

public final class e_2 {
    private e_2() {
    }

    public static long d(int value) {
        return c(value);
    }

    public static long c(double value) {
        return (0x1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
