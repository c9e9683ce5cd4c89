/* Stand-in for kotlin.ranges.IntRange under the invented name the tree uses; its iterator is a ranges.IntIterator. */
package ranges;

import kotlin.collections.IntIterator;

public final class IntRange extends a5.d_2 {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public IntIterator iterator() {
        return new ranges.IntIterator(d, e);
    }
}
