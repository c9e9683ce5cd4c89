/* Stand-in for okhttp3.Request under its short name, with its getters read as fields: b method, d headers, e body; a() is newBuilder(). */
package o5;

public final class t_2 extends http.Request {
    public final String b;
    public final l_2 d;
    public final okhttp3.RequestBody e;

    public t_2(okhttp3.Request request) {
        super(request);
        this.b = request.method();
        this.d = new l_2(request.headers());
        this.e = request.body();
    }

    public l2.q_2 a() {
        return new l2.q_2(request.newBuilder());
    }
}
