/* Stand-in for Compose's BackgroundKt.background and ClickableKt.clickable (merged statics); both only record an element. */
package androidx.compose.foundation;

import c1.Element;
import c1.p_2;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape). */
    public static p_2 a(p_2 modifier, long color, c1.Shape shape) {
        return Element.on(modifier, "background", color, shape);
    }

    /** clickable$default(enabled, onClickLabel, onClick); mask bit 1 = enabled default (true). */
    public static p_2 c(p_2 modifier, boolean enabled, Object onClickLabel, Object onClick, int mask) {
        return Element.on(modifier, "clickable", (mask & 1) != 0 ? true : enabled, onClick);
    }
}
