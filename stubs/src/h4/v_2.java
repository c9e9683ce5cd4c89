/* Stand-in for kotlin.collections.MapsKt under R8's short name. */
package h4;

import java.util.Map;

public final class v_2 {
    private v_2() {
    }

    /** mapCapacity(expectedSize). */
    public static int c0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pairs...). */
    public static Map d0(g4.f_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
