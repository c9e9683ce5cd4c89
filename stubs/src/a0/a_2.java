/* Stand-in for Compose's platform font fallback: resolves a TypefaceRequest to a platform typeface. */
package a0;

import android.graphics.Typeface;

public final class a_2 {
    public Object h(p2.b0_2 request) {
        return Typeface.create(Typeface.DEFAULT, request.b.d, request.c == 1);
    }
}
