/*
 * Helpers of discovery and of the services. parseDevice reads a laptop's self-description, the
 * JSON object {"id", "name", "port"} that it sends in reply to the UDP probe and as the body of
 * GET /ping; isDone tells the discovery threads to stop at the deadline or once the wanted id
 * has answered. startForegroundCompat hands on to Service.startForeground with a type.
 */
package streams;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.transfer2.DiscoveredDevice;

public final class StreamUtils {
    /** True once System.nanoTime passes deadline, or once token, when given, is a key of found. */
    public static boolean isDone(long deadline, String token, ConcurrentHashMap found) {
        return System.nanoTime() - deadline >= 0L || (token != null && found.containsKey(token));
    }

    /**
     * The device that text describes, seen at host, or null when text is not such a description
     * or has no id. A missing port means the default 8765.
     */
    public static DiscoveredDevice parseDevice(String text, String host) {
        try {
            JSONObject object = new JSONObject(text);
            String id = object.optString("id");
            if (id.length() == 0) {
                return null;
            }
            return new DiscoveredDevice(id, object.optString("name"), host, object.optInt("port", 8765));
        } catch (Exception e) {
            return null;
        }
    }

    public static void startForegroundCompat(Service service, int id, Notification notification, int type) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(id, notification, type);
        } else {
            service.startForeground(id, notification);
        }
    }
}
