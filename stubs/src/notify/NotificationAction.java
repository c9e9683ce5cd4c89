/* Stand-in for androidx.core.app.NotificationCompat.Action (built with icon 0), with its getters read as fields. */
package notify;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Unlike NotificationCompat.Action, this stub keeps no remote inputs, semantic action or
 * contextual flag.
 */
public final class NotificationAction {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final boolean allowGeneratedReplies;
    public final boolean showsUserInterface;

    public NotificationAction(CharSequence title, PendingIntent intent) {
        this.icon = null;
        this.title = w5.l_2.P(title);
        this.actionIntent = intent;
        this.extras = new Bundle();
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }
}
