/*
 * Turns camera backup on with media permissions granted and a paired peer. It checks that only
 * shots after backup_since are sent into "Camera backup", and that the week-back pass then sends
 * the older one too.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import app.actions.ActionDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** J16, J17: new camera photos and videos go to the laptop; "Also back up the last 7 days" reaches back a week. */
@RunWith(RobolectricTestRunner.class)
public class CameraBackupTest extends BackgroundTestBase {
    @Test
    public void backsUpNewCameraMediaThenTheLastWeek() throws Exception {
        File camera = new File(phoneStorage(), "DCIM/Camera");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        startPairedPeer();
        BeamApp.setSetting("backup", true);
        SharedPreferences settings = app.getSharedPreferences("beam_settings", 0);
        // Times are in seconds around the mark that turning backup on saved: old.jpg lies 3 days
        // (259200 s) before it, and the other two lie 5 and 6 s after it.
        long since = settings.getLong("backup_since", 0);
        shot(camera, "old.jpg", since - 3 * 86400);
        shot(camera, "new.jpg", since + 5);
        shot(camera, "clip.mp4", since + 6);

        BeamApp.registerHolder("ready");
        // runStartedServices always returns true, so each check of the condition also delivers the
        // service starts made since the last check.
        waitFor(40, () -> runStartedServices() && settings.getLong("backup_total", 0) == 2);
        peer.await("RECEIVED Camera backup/new.jpg");
        peer.await("RECEIVED Camera backup/clip.mp4");
        // The mark moves to the newest item sent, which is clip.mp4 at since + 6.
        assertEquals(since + 6, settings.getLong("backup_since", 0));
        assertFalse(new File(peer.inbox, "Camera backup/old.jpg").exists());

        new ActionDispatcher(6).invoke();
        waitFor(40, () -> runStartedServices() && settings.getLong("backup_total", 0) == 3);
        peer.await("RECEIVED Camera backup/old.jpg");
    }

    private static void shot(File dir, String name, long seconds) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), name.getBytes());
        // setLastModified takes milliseconds, hence seconds times 1000.
        file.setLastModified(seconds * 1000);
    }
}
