/* Stand-in for Compose's Path (AndroidPath): a platform Path with the members the tree calls. */
package j1;

import android.graphics.Path;
import android.graphics.RectF;

public class g_2 {
    public final Path androidPath = new Path();
    public RectF rect;

    public void reset() {
        androidPath.reset();
    }

    public RectF bounds() {
        RectF bounds = new RectF();
        androidPath.computeBounds(bounds, true);
        return bounds;
    }

    /** Path.op: operation 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean combine(g_2 first, g_2 second, int operation) {
        return androidPath.op(first.androidPath, second.androidPath, Path.Op.values()[operation]);
    }
}
