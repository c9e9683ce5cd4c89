/* Stand-in for kotlin.collections.EmptyMap under R8's short name: d is MapsKt.emptyMap(). */
package h4;

import java.util.Map;

public final class t_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();

    private t_2() {
    }
}
