/* Stand-in for kotlin.ranges.IntRange under R8's short name. */
package a5;

public class d_2 extends b_2 {
    public d_2(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public String toString() {
        return d + ".." + e;
    }
}
