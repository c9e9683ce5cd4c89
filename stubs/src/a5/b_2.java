/* Stand-in for kotlin.ranges.IntProgression under R8's short name, with first and last read as the fields d and e. */
package a5;

import kotlin.collections.IntIterator;

public class b_2 extends kotlin.ranges.IntProgression {
    public final int d;
    public final int e;

    public b_2(int first, int last) {
        super(first, last, 1);
        this.d = getFirst();
        this.e = getLast();
    }

    @Override
    public IntIterator iterator() {
        return new c_2(d, e);
    }
}
