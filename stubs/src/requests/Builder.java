/* Stand-in for okhttp3.Request.Builder under the invented name the tree uses: hands on to the real builder. */
package requests;

public class Builder {
    public final okhttp3.Request.Builder builder;

    public Builder() {
        this(new okhttp3.Request.Builder());
    }

    public Builder(okhttp3.Request.Builder builder) {
        this.builder = builder;
    }

    public Builder url(String url) {
        builder.url(url);
        return this;
    }

    public Builder method(String method, okhttp3.RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public http.Request build() {
        return new o5.t_2(builder.build());
    }
}
