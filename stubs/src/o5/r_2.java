/* Stand-in for okhttp3.OkHttpClient under its short name: a real OkHttpClient. */
package o5;

public class r_2 extends okhttp3.OkHttpClient {
    public r_2(q_2 builder) {
        super(builder.build());
    }

    public r_2(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}
