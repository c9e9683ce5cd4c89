/* Stand-in for a merged class: the base of ActivityResultLauncher and ActivityResultContract, plus HttpMethod (K); Compose statics added by the Compose stand-in. */
package w5;

public abstract class d_2 {
    /** HttpMethod.permitsRequestBody(method). */
    public static boolean K(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    /** Compose BorderStroke(width, color). */
    public static o.n_2 a(float width, long color) {
        return new o.n_2(width, color);
    }

    /** Compose foundation suspend helper on a node: nothing to wait for in the stand-in. */
    public static Object h(o.w_2 node, Object arg, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
