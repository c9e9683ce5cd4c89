/* Stand-in for Compose's PaddingKt: padding modifiers and PaddingValues (recorded only; a set mask bit = that argument is default 0). */
package androidx.compose.foundation.layout;

import c1.Element;
import c1.p_2;

public final class b_2 {
    private b_2() {
    }

    private static float pick(float value, int mask, int bit) {
        return (mask & bit) != 0 ? 0f : value;
    }

    /** padding(start, top, end, bottom)$default. */
    public static p_2 i(p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return Element.on(modifier, "padding", pick(start, mask, 1), pick(top, mask, 2), pick(end, mask, 4),
                pick(bottom, mask, 8));
    }

    /** padding(horizontal, vertical)$default. */
    public static p_2 g(p_2 modifier, float horizontal, float vertical, int mask) {
        return f(modifier, pick(horizontal, mask, 1), pick(vertical, mask, 2));
    }

    /** padding(horizontal, vertical). */
    public static p_2 f(p_2 modifier, float horizontal, float vertical) {
        return Element.on(modifier, "padding", horizontal, vertical, horizontal, vertical);
    }

    /** padding(all). */
    public static p_2 e(p_2 modifier, float all) {
        return Element.on(modifier, "padding", all, all, all, all);
    }

    /** The three-float padding variant (start, top, end with bottom default); recorded as given. */
    public static p_2 h(p_2 modifier, float first, float second, float third, int mask) {
        return Element.on(modifier, "padding", pick(first, mask, 1), pick(second, mask, 2), pick(third, mask, 4), 0f);
    }

    /** PaddingValues(horizontal, vertical)$default. */
    public static t.e0_2 a(float horizontal, int mask) {
        return new t.e0_2(horizontal, 0f, horizontal, 0f);
    }
}
