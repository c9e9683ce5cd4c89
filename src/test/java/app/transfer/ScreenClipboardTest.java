/*
 * Checks clipboard sharing through the screen with a paired peer, in both directions. Text typed
 * on the peer must land in the phone's clipboard. Text the phone copies must be offered and then
 * pasted on the peer. The Shared clipboard switch must turn sharing off and store false under the
 * clipboard key in beam_settings.
 */
package app.transfer;

import static org.junit.Assert.assertFalse;

import android.content.ClipData;
import android.content.ClipboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13-J15: text copied on either side is ready on the other; the switch turns sharing off. */
@RunWith(RobolectricTestRunner.class)
public class ScreenClipboardTest extends UiTestBase {
    @Test
    public void copiedTextCrossesBothWaysUntilTurnedOff() throws Exception {
        startPairedPeer();
        openConnected();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Waits for a clip_<peer id> entry in beam_settings before the peer types anything.
        waitFor(10, () -> app.getSharedPreferences("beam_settings", 0).contains("clip_" + PeerProcess.ID));
        peer.type("clip from the laptop");
        waitText("Last copied on your laptop");
        waitFor(10, () -> clipboard.hasPrimaryClip()
                && "from the laptop".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));

        clipboard.setPrimaryClip(ClipData.newPlainText("", "from the phone"));
        // The focus change is what prompts the activity to read the new clip, since Android lets
        // only the focused app read the clipboard.
        activity.onWindowFocusChanged(true);
        waitText("You copied");
        screen.press("Paste on " + PeerProcess.NAME);
        peer.await("CLIP FROM PHONE from the phone");

        screen.toggle("Shared clipboard");
        waitText("Off. Turn on to copy on one device and paste on the other.");
        assertFalse(app.getSharedPreferences("beam_settings", 0).getBoolean("clipboard", true));
    }
}
