/*
 * Covers sending from the phone. A file and a folder are chosen through the system pickers, and
 * pick() feeds each answer back as an activity result. The TransferService start is then run by
 * hand, and the peer process reports each path it receives. The file test also checks the
 * shared-totals line and the text handed to the Share chooser.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.providers.DocumentsStandIn;

/** J10, J11 and J25: files and a folder picked on the phone reach the laptop; the totals are shared. */
@RunWith(RobolectricTestRunner.class)
public class SendFromPhoneTest extends UiTestBase {
    /** Answers the picker the pressed button opened. */
    private void pick(String button, String action, android.net.Uri answer) {
        // The next activity started for a result must carry the expected action. That same intent
        // is then answered with RESULT_OK and the given URI as its data.
        screen.press(button);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, asked.intent.getAction());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(answer));
    }

    @Test
    public void pickedFileIsSentAndTotalsAreShared() throws Exception {
        startPairedPeer();
        File photo = new File(phone, "DCIM/photo.jpg");
        photo.getParentFile().mkdirs();
        // The file holds 5000 bytes, which the totals line later shows as "5.0 KB", so the screen
        // counts 1000 bytes to a KB.
        Files.write(photo.toPath(), new byte[5000]);
        openConnected();
        pick("Send to " + PeerProcess.NAME, Intent.ACTION_OPEN_DOCUMENT, DocumentsStandIn.documentUri(photo));
        runTransferService();
        peer.await("RECEIVED photo.jpg");
        assertEquals(5000, new File(peer.inbox, "photo.jpg").length());

        waitText("5.0 KB · 1  to laptop");
        screen.press("Share");
        // Share opens a chooser. The intent it wraps in EXTRA_INTENT carries the text being
        // shared.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I've moved 5.0 KB between my phone and laptop"));
    }

    @Test
    public void pickedFolderArrivesAsTheSameTree() throws Exception {
        startPairedPeer();
        File album = new File(phone, "Album");
        new File(album, "day1").mkdirs();
        Files.writeString(album.toPath().resolve("a.txt"), "a");
        Files.writeString(album.toPath().resolve("day1/b.txt"), "bb");
        openConnected();
        pick("Folder", Intent.ACTION_OPEN_DOCUMENT_TREE, DocumentsStandIn.treeUri(album));
        runTransferService();
        // On the peer, the folder's own name stays at the top of each path and the subfolder is
        // kept below it.
        peer.await("RECEIVED Album/day1/b.txt");
        peer.await("RECEIVED Album/a.txt");
        assertEquals("bb", Files.readString(new File(peer.inbox, "Album/day1/b.txt").toPath()));
    }
}
