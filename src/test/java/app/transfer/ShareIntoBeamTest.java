/*
 * Feeds ACTION_SEND intents to MainActivity. The first one launches the activity with a PDF in
 * EXTRA_STREAM, and the file must arrive on the peer. The second one, opened while the app is
 * running, carries plain text that the peer receives as clipboard text.
 */
package app.transfer;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.providers.DocumentsStandIn;

/** J12: a file shared into Beam (which starts the app) and a text shared while it runs reach the laptop. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntoBeamTest extends UiTestBase {
    @Test
    public void sharedFileAndTextReachTheLaptop() throws Exception {
        startPairedPeer();
        File doc = new File(phone, "Documents/report.pdf");
        doc.getParentFile().mkdirs();
        Files.writeString(doc.toPath(), "pdf");
        // Marked as onboarded in advance, as openConnected does, so that the shared file is
        // handled from the connected home screen.
        app.getSharedPreferences("beam_settings", 0).edit().putBoolean("onboarded", true).commit();
        open(new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, DocumentsStandIn.documentUri(doc)));
        waitText("Connected to " + PeerProcess.NAME);
        runTransferService();
        peer.await("RECEIVED report.pdf");

        open(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "meeting at 3"));
        peer.await("CLIP FROM PHONE meeting at 3");
    }
}
