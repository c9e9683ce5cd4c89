/* Stand-in for kotlin.text.DelimitedRangesSequence (private) under its short name: the ranges between the matches that getNextMatch finds. */
package c5;

import java.util.Iterator;

public final class g_2 implements kotlin.sequences.Sequence<Object> {
    public final CharSequence input;
    public final kotlin.jvm.functions.Function2 getNextMatch;

    public g_2(CharSequence input, Object getNextMatch) {
        this.input = input;
        this.getNextMatch = (kotlin.jvm.functions.Function2) getNextMatch;
    }

    @Override
    public Iterator<Object> iterator() {
        return new d5.b_2(this);
    }
}
