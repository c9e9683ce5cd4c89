/* Stand-in for okhttp3.internal.http.RealResponseBody under its short name: a body over a buffered source. */
package t5;

public final class f_2 extends o5.y_2 {
    public f_2(String contentType, long contentLength, b6.q_2 source) {
        super(okhttp3.ResponseBody.create(source.source, contentType != null ? okhttp3.MediaType.parse(contentType) : null, contentLength));
    }
}
