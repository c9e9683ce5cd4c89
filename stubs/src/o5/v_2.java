/* Stand-in for okhttp3.Response.Builder under its short name, with fields a request, e handshake, g body, k sent and l received times; a() is build(). */
package o5;

public final class v_2 {
    public final okhttp3.Response.Builder builder;
    public t_2 a;
    public okhttp3.Handshake e;
    public y_2 g;
    public long k;
    public long l;

    public v_2(okhttp3.Response.Builder builder) {
        this.builder = builder;
    }

    public w_2 a() {
        if (a != null) {
            builder.request(a.request);
        }
        if (e != null) {
            builder.handshake(e);
        }
        if (g != null) {
            builder.body(g);
        }
        if (k != 0L) {
            builder.sentRequestAtMillis(k);
        }
        if (l != 0L) {
            builder.receivedResponseAtMillis(l);
        }
        return new w_2(builder.build());
    }
}
