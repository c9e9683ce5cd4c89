/* Stand-in for okhttp3.internal.Util under its short name: b(n) is checkDuration("timeout", n, SECONDS). */
package p5;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    private b_2() {
    }

    public static int b(long seconds) {
        return okhttp3.internal.Util.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }
}
