/* Stand-in for kotlin.collections.EmptyList (final) under R8's short name: d is the empty list, read through CollectionsKt.emptyList(). */
package h4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 extends AbstractList implements RandomAccess, Serializable {
    public static final s_2 d = new s_2();
    private final List list = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
