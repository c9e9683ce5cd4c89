/* Stand-in for androidx.core's NotificationCompatBuilder.Api31Impl under the invented name the tree uses. */
package notify;

import android.app.Notification;

public final class NotificationApi31 {
    private NotificationApi31() {
    }

    /** setAuthenticationRequired(builder, false): the compat action's default. */
    public static void configureAction(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }
}
