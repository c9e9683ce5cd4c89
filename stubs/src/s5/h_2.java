/* Stand-in for okhttp3.internal.connection.RealCall under its short name: d execute, c cancel; g is the inlined messageDone. */
package s5;

import java.io.IOException;

public final class h_2 extends call.RealCall {
    public h_2(okhttp3.OkHttpClient client, o5.t_2 request) {
        super(client, request);
    }

    public o5.w_2 d() throws IOException {
        return (o5.w_2) execute();
    }

    public void c() {
        cancel();
    }

    /** RealCall.messageDone: the real call tracks its exchange itself, so the failure is passed back unchanged. */
    public IOException g(m0.g_2 exchange, boolean requestDone, boolean responseDone, IOException e) {
        return e;
    }
}
