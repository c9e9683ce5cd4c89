package app.transfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import stubs.providers.MediaStoreStandIn;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** For the jobs that run without the screen: hands started services to one instance each, and reads notifications. */
public abstract class BackgroundTestBase extends BeamTestBase {
    protected final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    /** Delivers every startService/startForegroundService intent so far, as the system would; always true (for waitFor). */
    @SuppressWarnings("unchecked")
    protected boolean runStartedServices() {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        return true;
    }

    /** Saves a pairing with the peer's address, as pairing leaves it (no peer needs to run). */
    protected void savePairing() {
        app.getSharedPreferences("beam", 0).edit().putString("id", PeerProcess.ID).putString("name", PeerProcess.NAME)
                .putString("token", "test-token").putString("host", PeerProcess.HOST).putInt("port", 8765).commit();
    }

    /** The phone's storage root, served by the media-store stand-in. */
    protected File phoneStorage() throws IOException {
        File root = temp.newFolder("phone");
        MediaStoreStandIn.setRoot(root);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        return root;
    }

    protected Notification posted(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    protected static String title(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    protected static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
