/*
 * Through the UI, taps an offered text file and runs the queued TransferService work. It checks
 * the copy under the phone folder's Download/Beam, then taps the history row and reads the viewed
 * URI back through the content resolver.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7 and J22: a tap on an offered file fetches it; its history row opens it. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveAndHistoryTest extends UiTestBase {
    @Test
    public void tappedFileArrivesAndOpensFromHistory() throws Exception {
        startPairedPeer();
        Files.writeString(peer.outbox.toPath().resolve("notes.txt"), "hello notes");
        openConnected();
        waitText("notes.txt");
        screen.press("notes.txt");
        runTransferService();
        // Only the start of the row is matched, because the text after "in" varies.
        waitText("Received  ·  11 B in");
        assertEquals("hello notes", Files.readString(new File(phone, "Download/Beam/notes.txt").toPath()));

        // Pressing the Received row must start a view activity for the stored file.
        screen.press("Received");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        try (var in = app.getContentResolver().openInputStream(view.getData())) {
            assertEquals("hello notes", new String(in.readAllBytes()));
        }
    }
}
