/*
 * Checks the update path. The peer's app folder offers app.json and an APK, and the home screen
 * shows an [Update] button. The first press opens the unknown-sources settings page for this
 * package. Once installs are allowed, a second press opens the installer on a URI that reads back
 * the APK's bytes. A second test replaces the state and checks that checkForUpdate on a fresh
 * connection finds no update.
 */
package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.fenvifen.beam.MainActivity;

import compose.host.ScreenHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** J26: an update the laptop offers is shown, fetched and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends BeamTestBase {
    @Test
    public void updateFromTheLaptopOpensTheInstaller() throws Exception {
        startPairedPeer();
        Files.writeString(new File(peer.app, "app.json").toPath(), "{\"code\":4,\"version\":\"2.4.0\"}");
        byte[] apk = "new beam apk".getBytes();
        Files.write(new File(peer.app, "beam-2.4.0.apk").toPath(), apk);
        BeamApp.lastBackupCheck = 0;
        BeamApp.setSetting("onboarded", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(20, () -> ScreenHost.current.screenText().contains("[Update]"));
        assertEquals("2.4.0", state().update.version);

        ScreenHost.current.press("Update");
        Intent settings = started(activity);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:com.fenvifen.beam", settings.getDataString());

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        waitFor(10, () -> ScreenHost.current.screenText().contains("[Update]"));
        // the fetched offer holds no error text and hashes like its copy
        UpdateUi offer = state().update;
        assertNull(offer.error);
        assertEquals(offer.hashCode(), UpdateUi.copy(offer, offer.busy, null, 0x10).hashCode());
        ScreenHost.current.press("Update");
        Intent install = started(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a URI under the com.example.app.files authority, with a read
        // grant, and is read back below through the content resolver.
        assertEquals("com.example.app.files", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(apk, in.readAllBytes());
        }
    }

    @Test
    public void noUpdateWhenNeitherTheLaptopNorTheExternalCheckOffersOne() throws Exception {
        startPairedPeer();
        UiState s = state();
        // Replaces the state with a copy of s built from the arguments shown. compareAndSet
        // succeeds only if the state still holds s.
        BeamApp.state.compareAndSet(s, UiState.copy(s, null, null, null, null, null, null, null, false, null, null, false, null, null, false, null, null, false, 98303));
        // Connects straight to the peer on port 8765 with the saved device and runs the update
        // check on that connection, with no screen involved.
        BeamApp.checkForUpdate(BeamApp.connectTo(BeamPrefs.loadDevice(app), PeerProcess.HOST, 8765));
        assertNull(state().update);
    }

    private static Intent started(MainActivity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Polls until the activity starts something, keeping it in the one-element array that the
        // lambda can write to.
        waitFor(20, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
