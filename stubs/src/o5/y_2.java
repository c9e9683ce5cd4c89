/* Stand-in for okhttp3.ResponseBody under its short name: b contentLength, d source, h string. */
package o5;

import java.io.IOException;

public class y_2 extends http.ResponseBody {
    public y_2(okhttp3.ResponseBody body) {
        super(body);
    }

    public long b() {
        return contentLength();
    }

    public b6.q_2 d() {
        return new b6.q_2(source());
    }

    public String h() throws IOException {
        return string();
    }
}
