/*
 * Tests notifications raised by work the app does in the background. A file dropped into the
 * peer's outbox must produce a notification whose content intent views the received bytes. Text
 * sent through the peer's clip command must notify only once the "ui" holder is gone. Each
 * notification is found through posted by an id that the test derives from the hashCode of a
 * title-like string.
 */
package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import com.fenvifen.beam.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** J21: notifications with the app closed, for a received file and for text copied on the laptop. */
@RunWith(RobolectricTestRunner.class)
public class EventNotificationTest extends BackgroundTestBase {
    @Test
    public void receivedFileNotificationOpensTheFile() throws Exception {
        phoneStorage();
        startPairedPeer();
        BeamApp.registerHolder("ready");
        // The file is placed in the outbox only after a "push_" key for the peer's id shows up in
        // the "beam" preferences.
        waitFor(20, () -> app.getSharedPreferences("beam", 0).contains("push_" + PeerProcess.ID));
        byte[] body = "hello from the laptop".getBytes(StandardCharsets.UTF_8);
        File staged = new File(temp.getRoot(), "note.txt");
        Files.write(staged.toPath(), body);
        // Writing the file elsewhere and moving it in means the outbox never holds a partly
        // written note.txt.
        Files.move(staged.toPath(), new File(peer.outbox, "note.txt").toPath());

        int id = "Received note.txt".hashCode();
        // runStartedServices runs on each poll so that services the app asked for meanwhile get
        // started, and posted is checked only when it returns true.
        waitFor(30, () -> runStartedServices() && posted(id) != null);
        Notification n = posted(id);
        // "hello from the laptop" is 21 ASCII characters, so the size reads 21 B.
        assertEquals("From " + PeerProcess.NAME + " · 21 B", text(n));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/plain", open.getType());
        // Reading through the content resolver proves that the intent's URI resolves to the same
        // bytes the peer sent.
        try (InputStream in = app.getContentResolver().openInputStream(open.getData())) {
            assertArrayEquals(body, in.readAllBytes());
        }
    }

    @Test
    public void laptopClipboardNotifiesOnlyWithoutTheScreen() throws Exception {
        startPairedPeer();
        BeamApp.registerHolder("ready");
        BeamApp.registerHolder("ui");
        // Typing on the peer waits until a "clip_" key for its id exists in "beam_settings".
        waitFor(20, () -> app.getSharedPreferences("beam_settings", 0).contains("clip_" + PeerProcess.ID));
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        peer.type("clip one");
        // Typing "clip one" on the peer must put just "one" on the phone's clipboard.
        waitFor(20, () -> clip(clipboard).equals("one"));
        int id = ("Copied from " + PeerProcess.NAME).hashCode();
        // While the "ui" holder is registered, no notification with this id may appear.
        assertNull(posted(id));

        // Only "ui" is removed and "ready" stays, so the second clip is still received and must
        // now notify.
        BeamApp.unregisterHolder("ui");
        peer.type("clip two");
        waitFor(20, () -> posted(id) != null);
        assertEquals("two", text(posted(id)));
        assertEquals(MainActivity.class.getName(), shadowOf(posted(id).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Returns "" when there is no primary clip, so the wait can poll before anything arrives.
     * String.valueOf turns a null text into "null".
     */
    private static String clip(ClipboardManager clipboard) {
        ClipData data = clipboard.getPrimaryClip();
        return data == null ? "" : String.valueOf(data.getItemAt(0).getText());
    }
}
