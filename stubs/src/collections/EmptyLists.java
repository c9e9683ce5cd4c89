/* Stand-in for kotlin.collections.EmptyList under the invented name the tree uses: EMPTY is the empty list. */
package collections;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = h4.s_2.d;

    private EmptyLists() {
    }
}
