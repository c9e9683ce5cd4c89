/* Stand-in for androidx.core's NotificationCompatBuilder.Api36Impl under the invented name the tree uses (the API 36 setter is looked up at run time). */
package platform;

import android.app.Notification;

public final class NotificationApi36 {
    private NotificationApi36() {
    }

    public static void configureBuilder(Notification.Builder builder) {
        try {
            Notification.Builder.class.getMethod("setRequestPromotedOngoing", boolean.class).invoke(builder, false);
        } catch (ReflectiveOperationException e) {
            // Before API 36 the builder has no such setting.
        }
    }
}
