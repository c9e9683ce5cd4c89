/* Stand-in for okhttp3.OkHttpClient.Builder (final) under its short name: r and s are the connect and read timeouts in ms. */
package o5;

import java.util.concurrent.TimeUnit;

public final class q_2 {
    public final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
    public int r = builder.getConnectTimeout$okhttp();
    public int s = builder.getReadTimeout$okhttp();

    public okhttp3.OkHttpClient.Builder build() {
        return builder.connectTimeout(r, TimeUnit.MILLISECONDS).readTimeout(s, TimeUnit.MILLISECONDS);
    }
}
