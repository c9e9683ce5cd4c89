/* Stand-in for okhttp3.Interceptor under its short name: a(chain) is intercept(chain). */
package o5;

import java.io.IOException;

public interface o_2 extends okhttp3.Interceptor {
    w_2 a(t5.e_2 chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return a(new t5.e_2(chain)).response;
    }
}
