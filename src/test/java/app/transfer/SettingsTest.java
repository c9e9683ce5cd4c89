/*
 * Walks the settings screen. Turning Ready in the background off stores background=false and stops
 * ReadyService, and turning it back on starts the service again. Forget this laptop then removes
 * the token and shows the laptop with a Connect button.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.fenvifen.beam.ReadyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20 and J5: the Ready-in-the-background switch, then forgetting the laptop. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends UiTestBase {
    @Test
    public void backgroundSwitchThenForget() throws Exception {
        startPairedPeer();
        openConnected();
        // Drains the services started while the screen opened, so the start and stop checks below
        // see only what the switch caused.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        screen.toggle("Ready in the background");
        assertFalse(app.getSharedPreferences("beam_settings", 0).getBoolean("background", true));
        // The screen text shows each switch as [on] or [off] in front of its label.
        assertEquals(ReadyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        waitText("[off] Ready in the background");
        screen.toggle("Ready in the background");
        assertEquals(ReadyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        waitText("[on] Ready in the background");

        screen.press("Forget this laptop");
        waitText("Not connected");
        assertNull(app.getSharedPreferences("beam", 0).getString("token", null));
        waitText("[" + PeerProcess.NAME + " Tap to connect Connect]");
    }
}
