/* Stand-in for an R8-merged class: the base of ActivityResultLauncher and ActivityResultContract, plus CollectionsKt (E, D), ComparisonsKt (r), HttpMethod (K); Compose statics added by the Compose stand-in. */
package w5;

import java.util.List;

public abstract class d_2 {
    /** listOf(elements...). */
    public static List E(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static List D(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** compareValues(a, b). */
    public static int r(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** HttpMethod.permitsRequestBody(method). */
    public static boolean K(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    /** Compose BorderStroke(width, color). */
    public static o.n_2 a(float width, long color) {
        return new o.n_2(width, color);
    }

    /** Compose foundation suspend helper on a node: nothing to wait for in the stand-in. */
    public static Object h(o.w_2 node, Object arg, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
