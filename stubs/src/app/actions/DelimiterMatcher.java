/* Stand-in for the kotlin.text rangesDelimitedBy getNextMatch lambda (case 4) under the name the tree calls: the first of the delimiters found at or after the start index, as (index, length), or null. */
package app.actions;

import java.util.List;

public final class DelimiterMatcher implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final List delimiters;

    public DelimiterMatcher(int kind, List delimiters) {
        this.kind = kind;
        this.delimiters = delimiters;
    }

    @Override
    public Object invoke(Object input, Object startIndex) {
        String text = input.toString();
        int start = Math.max(((Number) startIndex).intValue(), 0);
        int bestIndex = -1;
        int bestLength = 0;
        for (Object delimiter : delimiters) {
            String d = (String) delimiter;
            int index = text.indexOf(d, start);
            if (index >= 0 && (bestIndex < 0 || index < bestIndex)) {
                bestIndex = index;
                bestLength = d.length();
            }
        }
        return bestIndex < 0 ? null : new kotlin.Pair<>(bestIndex, bestLength);
    }
}
