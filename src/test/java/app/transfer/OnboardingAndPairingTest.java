/*
 * Walks the UI from a fresh start. Two Continue screens and Find my laptop set the onboarded flag,
 * and then the discovered peer is tapped. A wrong code shows the peer's error sentence. After
 * Cancel, the right code pairs, connects and lists the peer's notes.txt.
 */
package app.transfer;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1-J4, J6: a new user goes through onboarding, finds the laptop, pairs and sees its files. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingAndPairingTest extends UiTestBase {
    @Test
    public void newUserPairsAndSeesTheOfferedFiles() throws Exception {
        startPeer();
        Files.writeString(peer.outbox.toPath().resolve("notes.txt"), "hello notes");
        open(null);
        screen.press("Continue");
        screen.press("Continue");
        screen.press("Find my laptop");
        assertTrue(app.getSharedPreferences("beam_settings", 0).getBoolean("onboarded", false));
        waitText("[" + PeerProcess.NAME + " Tap to connect Connect]");

        screen.press(PeerProcess.NAME);
        // Six digits are typed into the field without naming it, and the wrong-code sentence is
        // expected without any further press.
        screen.type(null, "111111");
        waitText("Wrong code. Check the code shown on the laptop.");
        screen.press("Cancel");
        screen.press(PeerProcess.NAME);
        screen.type(null, PeerProcess.CODE);
        peer.await("PAIRED");
        waitText("Connected to " + PeerProcess.NAME);
        // 11 B is the length of "hello notes".
        waitText("[TXT notes.txt 11 B]");
    }
}
