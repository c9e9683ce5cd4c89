/* Stand-in for Compose's Brush (a solid colour here) merged with RectangleShape, toArgb and the BlendMode mapping. */
package j1;

import android.graphics.BlendMode;

public class z_2 {
    /** RectangleShape. */
    public static final y_2 a = new y_2();

    /** The brush colour (a packed Color). */
    public long color;

    /** Compose BlendMode id -> platform BlendMode; both list the modes in the same order. */
    public static BlendMode n(int blendMode) {
        BlendMode[] modes = BlendMode.values();
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER;
    }

    /** Color.toArgb. */
    public static int r(long color) {
        return (int) (color >>> 32);
    }
}
