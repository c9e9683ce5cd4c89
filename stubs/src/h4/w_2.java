/* Stand-in for kotlin.collections' read-only reversed list view (List.asReversed()) under R8's short name. */
package h4;

import java.util.AbstractList;
import java.util.List;

public final class w_2 extends AbstractList<Object> {
    private final List<Object> reversed;

    public w_2(List<?> list) {
        this.reversed = kotlin.collections.CollectionsKt.asReversed(list);
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
