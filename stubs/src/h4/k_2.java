/* Stand-in for kotlin.collections.ArraysKt under R8's short name. */
package h4;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    private k_2() {
    }

    /** ArraysKt.asList(array). */
    public static List W(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** ArraysKt.filterNotNull(array), which builds an ArrayList. */
    public static ArrayList j0(Object[] array) {
        return (ArrayList) kotlin.collections.ArraysKt.filterNotNull(array);
    }
}
