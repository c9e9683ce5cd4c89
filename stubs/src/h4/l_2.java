/* Stand-in for kotlin.collections.CollectionsKt under R8's short name. */
package h4;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** joinToString(separator, prefix, postfix, limit, truncated, transform) with limit and truncated dropped; mask as R8 left it. */
    public static String c0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
    }

    /** plus(collection, element). */
    public static List g0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** sortedWith(iterable, comparator). */
    public static List h0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(iterable, n). */
    public static List i0(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    /** takeLast(list, n). */
    public static List j0(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toList(iterable). */
    public static List l0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet(iterable). */
    public static Set n0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
