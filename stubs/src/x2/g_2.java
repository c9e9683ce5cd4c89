/* Stand-in for Compose's Dp (boxed). */
package x2;

public final class g_2 {
    public final float a;

    public g_2(float a) {
        this.a = a;
    }
}
