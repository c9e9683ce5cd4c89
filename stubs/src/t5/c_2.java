/* Stand-in for okhttp3.internal.http.ExchangeCodec under its short name, as read by OkHttp's inlined server-call interceptor (the real OkHttp runs its own copy). */
package t5;

import java.io.IOException;

public interface c_2 {
    /** reportedContentLength(response). */
    long a(o5.w_2 response) throws IOException;

    /** createRequestBody(request, contentLength). */
    b6.u_2 b(o5.t_2 request, long contentLength) throws IOException;

    /** finishRequest(). */
    void c() throws IOException;

    /** flushRequest(). */
    void d() throws IOException;

    /** openResponseBodySource(response). */
    b6.w_2 e(o5.w_2 response) throws IOException;

    /** writeRequestHeaders(request). */
    void f(o5.t_2 request) throws IOException;

    /** getConnection(). */
    s5.j_2 h();
}
