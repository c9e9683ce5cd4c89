/* Stand-in for okhttp3.internal.connection.Exchange under its short name, as read by OkHttp's inlined server-call code (the real OkHttp runs its own copy). */
package m0;

import java.io.IOException;

public abstract class g_2 {
    public boolean a;
    public Object b;
    public Object d;
    public Object e;

    public abstract o5.v_2 c(boolean expectContinue) throws IOException;

    public abstract void d(IOException e);
}
