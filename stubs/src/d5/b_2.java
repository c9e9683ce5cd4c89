/* Stand-in for kotlin.text.DelimitedRangesSequence's iterator under its short name; items are kotlin.ranges.IntRange ranges. */
package d5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Object> {
    private final c5.g_2 sequence;
    private int nextState = -1;
    /**
     * Both indices start at 0 and no limit is counted, unlike Kotlin's iterator, which starts at
     * the sequence's startIndex and stops splitting after limit ranges.
     */
    private int currentStartIndex;
    private int nextSearchIndex;
    private kotlin.ranges.IntRange nextItem;

    public b_2(c5.g_2 sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        CharSequence input = sequence.input;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        Object match = nextSearchIndex > input.length() ? null : sequence.getNextMatch.invoke(input, nextSearchIndex);
        if (match == null) {
            nextItem = new kotlin.ranges.IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = ((Number) ((kotlin.Pair) match).getFirst()).intValue();
            int length = ((Number) ((kotlin.Pair) match).getSecond()).intValue();
            nextItem = new kotlin.ranges.IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        kotlin.ranges.IntRange item = nextItem;
        nextItem = null;
        nextState = -1;
        return item;
    }
}
