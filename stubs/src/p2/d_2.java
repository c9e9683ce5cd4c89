/* Stand-in for Compose's AsyncFontListLoader: keeps the initial typeface; the stand-in loads no fonts later. */
package p2;

import java.util.List;

public final class d_2 {
    public Object value;

    public d_2(List fonts, Object initialType, b0_2 request, a0.k1_2 cache, Object onCompletion, a_2 loader) {
        this.value = initialType;
    }

    /** load: nothing more to load in the stand-in. */
    public Object a(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
