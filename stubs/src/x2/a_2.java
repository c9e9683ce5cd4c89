/* Stand-in for Compose's Constraints (boxed value class): min/max width and height packed into one long, 16 bits each. */
package x2;

public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    private static int part(long c, int i) {
        int v = (int) ((c >>> (48 - 16 * i)) & 0xFFFF);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    private static long pack(int minW, int maxW, int minH, int maxH) {
        return (field(minW) << 48) | (field(maxW) << 32) | (field(minH) << 16) | field(maxH);
    }

    private static long field(int v) {
        return v >= 0xFFFF ? 0xFFFFL : v;
    }

    public static int j(long c) {
        return part(c, 0);
    }

    public static int h(long c) {
        return part(c, 1);
    }

    public static int i(long c) {
        return part(c, 2);
    }

    public static int g(long c) {
        return part(c, 3);
    }

    /** copy$default: a set bit of mask keeps that field of c (1 minW, 2 maxW, 4 minH, 8 maxH). */
    public static long a(long c, int minW, int maxW, int minH, int maxH, int mask) {
        return pack((mask & 1) != 0 ? j(c) : minW, (mask & 2) != 0 ? h(c) : maxW,
                (mask & 4) != 0 ? i(c) : minH, (mask & 8) != 0 ? g(c) : maxH);
    }
}
