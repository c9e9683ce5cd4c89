/* Stand-in for okhttp3.internal.connection.RealConnection under its short name, as read by OkHttp's inlined server-call interceptor: e handshake, g http2Connection, k() noNewExchanges. */
package s5;

public abstract class j_2 {
    public okhttp3.Handshake e;
    public Object g;

    public abstract void k();
}
