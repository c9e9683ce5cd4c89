/* Stand-in for kotlin.collections.CollectionsKt.toList under the invented name the tree uses. */
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable iterable) {
        return h4.l_2.l0(iterable);
    }
}
