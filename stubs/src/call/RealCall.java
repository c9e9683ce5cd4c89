/* Stand-in for okhttp3.internal.connection.RealCall (final) under the invented name the tree uses: client.newCall(request). */
package call;

import java.io.IOException;

public class RealCall {
    public final okhttp3.Call call;

    public RealCall(okhttp3.OkHttpClient client, http.Request request) {
        this.call = client.newCall(request.request);
    }

    public http.Response execute() throws IOException {
        return new o5.w_2(call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
