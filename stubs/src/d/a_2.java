/* Stand-in for the native paint that Compose's AndroidPaint wraps: a plain android.graphics.Paint. */
package d;

public final class a_2 extends android.graphics.Paint {
    public a_2(int flags) {
        super(flags);
    }
}
