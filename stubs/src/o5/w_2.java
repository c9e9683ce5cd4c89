/* Stand-in for okhttp3.Response under its short name, with getters read as fields: g code, j body, d request. */
package o5;

public final class w_2 extends http.Response {
    public final int g;
    public final y_2 j;
    public final t_2 d;

    public w_2(okhttp3.Response response) {
        super(response);
        this.g = code;
        this.j = (y_2) body;
        this.d = new t_2(response.request());
    }

    /** isSuccessful(). */
    public boolean c() {
        return isSuccessful();
    }

    /** newBuilder(). */
    public v_2 d() {
        return new v_2(response.newBuilder());
    }

    /** Response.header(name) of response. */
    public static String b(String name, w_2 response) {
        return response.response.header(name);
    }
}
