/* Stand-in for okhttp3.OkHttpClient under the invented name the tree uses: a real OkHttpClient (and an o5.r_2). */
package http;

public final class OkHttpClient extends o5.r_2 {
    public OkHttpClient(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}
