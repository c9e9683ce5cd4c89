/* Stand-in for okhttp3.Request.Builder under its short name: n url, j header, l method, e build. */
package l2;

public final class q_2 extends requests.Builder {
    public q_2() {
        super();
    }

    public q_2(okhttp3.Request.Builder builder) {
        super(builder);
    }

    public void n(String url) {
        url(url);
    }

    public void j(String name, String value) {
        builder.header(name, value);
    }

    public void l(String method, okhttp3.RequestBody body) {
        method(method, body);
    }

    public o5.t_2 e() {
        return (o5.t_2) build();
    }
}
