/* Stand-in for okhttp3.internal.http.RealInterceptorChain (final) under its short name: e request, d exchange, b(request) proceed. */
package t5;

import java.io.IOException;

public final class e_2 {
    public final okhttp3.Interceptor.Chain chain;
    public final o5.t_2 e;
    public final m0.g_2 d;

    public e_2(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new o5.t_2(chain.request());
        this.d = null;
    }

    public o5.w_2 b(o5.t_2 request) throws IOException {
        return new o5.w_2(chain.proceed(request.request));
    }
}
