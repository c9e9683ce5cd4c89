/*
 * Covers clipboard exchange with a connected laptop. Laptop text lands on the phone's clipboard
 * marked as from the laptop, and phone text reaches the peer. Neither a clip seq already seen nor
 * text the phone sent is copied onto the phone's clipboard again.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.actions.StateClickAction;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipboardTest extends ConnectedPhoneBase {
    private ClipboardManager clipboard() {
        return app.getSystemService(ClipboardManager.class);
    }

    private String phoneClipboard() {
        ClipData clip = clipboard().getPrimaryClip();
        // Returns null until some clip has been set.
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }

    /** Connects and waits for the first clipboard poll, which only notes the laptop's seq. */
    private void connectAndSync() throws Exception {
        connect();
        // The "clip_" + peer id setting shows that the first poll has run.
        waitFor(10, () -> app.getSharedPreferences("beam_settings", 0).contains("clip_" + PeerProcess.ID));
    }

    /** Offers a file on the laptop and waits until a poll shows it: a poll has run since. */
    private void awaitPoll(String name) throws Exception {
        File f = file(name, 10);
        Files.move(f.toPath(), new File(peer.outbox, name).toPath());
        waitFor(10, () -> state().files.stream().anyMatch(o -> ((app.transfer2.FileItem) o).name.equals(name)));
    }

    @Test
    public void laptopTextIsReadyToPasteOnThePhone() throws Exception {
        connectAndSync();
        peer.type("clip from the laptop");
        // Typing "clip <text>" on the peer puts <text> on the phone's clipboard, as this wait
        // checks.
        waitFor(10, () -> "from the laptop".equals(phoneClipboard()));
        assertEquals("laptop", state().clip.from);
    }

    @Test
    public void phoneTextGoesToTheLaptop() throws Exception {
        connectAndSync();
        new StateClickAction(6, "from the phone").invoke();
        peer.await("CLIP FROM PHONE from the phone");
    }

    @Test
    public void aSeenSeqOrThePhonesOwnTextIsNotCopiedAgain() throws Exception {
        connectAndSync();
        peer.type("clip one");
        waitFor(10, () -> "one".equals(phoneClipboard()));
        // The phone's clipboard is overwritten so that a recopy of "one" or a copy of "two" would
        // show.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "mine"));
        awaitPoll("a.txt");
        // Two file polls pass, each a chance for the seen seq to be copied again.
        awaitPoll("b.txt");
        BeamApp.sendText("two");
        waitFor(10, () -> state().clip.text.equals("two"));
        assertEquals("mine", phoneClipboard());
    }
}
