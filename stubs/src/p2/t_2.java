/* Stand-in for Compose's FontWeight: the weight value d and the named weights the tree uses. */
package p2;

public final class t_2 {
    /** W400 (Normal). */
    public static final t_2 e = new t_2(400);
    /** W500 (Medium). */
    public static final t_2 f = new t_2(500);
    /** Normal, the default in span resolution. */
    public static final t_2 h = e;
    /** SemiBold. */
    public static final t_2 i = new t_2(600);
    /** Bold. */
    public static final t_2 j = new t_2(700);

    public final int d;

    private t_2(int weight) {
        this.d = weight;
    }

    /** compareTo. */
    public int a(t_2 other) {
        return Integer.compare(d, other.d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).d == d;
    }

    @Override
    public int hashCode() {
        return d;
    }

    @Override
    public String toString() {
        return "FontWeight(" + d + ")";
    }
}
