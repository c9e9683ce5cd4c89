/* Stand-in for Compose's SizeKt: fillMaxWidth, height, size, width (recorded only). */
package androidx.compose.foundation.layout;

import c1.Element;
import c1.p_2;

public final class c_2 {
    public static final FillElement a = new FillElement("width", 1.0f);

    private c_2() {
    }

    public static p_2 b(p_2 modifier, float height) {
        return Element.on(modifier, "height", height);
    }

    public static p_2 f(p_2 modifier, float size) {
        return Element.on(modifier, "size", size, size);
    }

    public static p_2 g(p_2 modifier, float width, float height) {
        return Element.on(modifier, "size", width, height);
    }

    public static p_2 i(p_2 modifier, float width) {
        return Element.on(modifier, "width", width);
    }
}
