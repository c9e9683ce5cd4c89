/* Stand-in for kotlin.collections.EmptySet (final) under R8's short name: d is the empty set, read through SetsKt.emptySet(). */
package h4;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u_2 extends AbstractSet implements Serializable {
    public static final u_2 d = new u_2();
    private final Set set = kotlin.collections.SetsKt.emptySet();

    private u_2() {
    }

    @Override
    public Iterator iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
