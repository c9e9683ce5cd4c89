/* Stand-in for androidx.core's NotificationCompatBuilder.Api36Impl under its short name: f is the API 36 builder step. */
package b;

import android.app.Notification;

public final class b_2 {
    private b_2() {
    }

    public static void f(Notification.Builder builder) {
        platform.NotificationApi36.configureBuilder(builder);
    }
}
