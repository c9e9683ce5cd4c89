package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J26: the laptop offers a newer app; Update fetches it and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends UiTestBase {
    @Test
    public void updateCardOpensTheInstaller() throws Exception {
        startPairedPeer();
        Files.writeString(new File(peer.app, "app.json").toPath(), "{\"code\": 4, \"version\": \"2.4.0\"}");
        Files.write(new File(peer.app, "beam.apk").toPath(), new byte[3000]);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        openConnected();
        waitText("Beam 2.4.0  [Update]");
        screen.press("Update");
        Intent[] started = new Intent[1];
        waitFor(20, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertEquals("application/vnd.android.package-archive", started[0].getType());
    }
}
