/* Stand-in for Compose's DrawScope statics; the stand-in draws nothing. */
package l1;

public final class d_2 {
    /** drawPath$default: draws nothing. */
    public static void i0(a2.n0_2 scope, j1.g_2 path, j1.z_2 brush, float alpha, Object style, int mask) {
    }
}
