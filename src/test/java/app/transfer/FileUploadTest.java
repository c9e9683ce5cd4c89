package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.providers.DocumentsStandIn;

/**
 * Tests sending from the phone. A picked document or tree URI is handed to the app, and
 * ConnectedPhoneBase delivers the resulting TransferService start. The test then waits for the
 * peer to print RECEIVED, compares the inbox copy byte for byte and waits for the job to reach
 * Done.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadTest extends ConnectedPhoneBase {
    /**
     * Waits for the peer's RECEIVED line for the relative path, then compares the sent file with
     * the inbox file at that path.
     */
    private void assertArrived(File sent, String path) throws Exception {
        peer.await("RECEIVED " + path);
        assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(new File(peer.inbox, path).toPath()));
    }

    @Test
    public void pickedFilesArriveInTheLaptopsInbox() throws Exception {
        connect();
        File photo = file("picked/photo.jpg", 300000);
        BeamApp.shareUris(List.of(DocumentsStandIn.documentUri(photo)));
        deliverStart();
        assertArrived(photo, "photo.jpg");
        awaitJob("photo.jpg", JobState.Done);
    }

    @Test
    public void aPickedFolderArrivesWithItsSubFolders() throws Exception {
        connect();
        File a = file("Trip/notes.txt", 1000);
        File b = file("Trip/day1/beach.jpg", 200000);
        File c = file("Trip/day1/raw/beach.dng", 3000);
        // This dot-folder sits inside the picked tree, and the last assertion requires that it
        // never reaches the inbox.
        file("Trip/.thumbs/beach.jpg", 10);
        // Launches a TransferAction coroutine on BeamApp.scope directly with the tree URI, instead
        // of going through shareUris as the single-file test does.
        kotlinx.coroutines.BuildersKt.launch(BeamApp.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransferAction(DocumentsStandIn.treeUri(new File(temp.getRoot(), "Trip")), null, 1));
        deliverStart();
        awaitJob("Trip", JobState.Done);
        assertArrived(a, "Trip/notes.txt");
        assertArrived(b, "Trip/day1/beach.jpg");
        assertArrived(c, "Trip/day1/raw/beach.dng");
        assertFalse(new File(peer.inbox, "Trip/.thumbs").exists());
    }

    /**
     * Also the worker's retry (J19). The restarted stand-in no longer knows the upload, so the
     * resume asks /api/upstatus, gets 404 and starts the upload again.
     */
    @Test
    public void anUploadResumesAfterTheConnectionDrops() throws Exception {
        connect();
        // The throttled link and a 10 MB file keep the upload running long enough for awaitRunning
        // to see bytes moved before the peer is closed.
        slowLink();
        File video = file("video.mp4", 10000000);
        BeamApp.shareUris(List.of(DocumentsStandIn.documentUri(video)));
        deliverStart();
        awaitRunning("video.mp4");
        peer.close();
        waitFor(20, () -> job("video.mp4").message.equals("Reconnecting\u2026"));
        // The new peer reuses the old folder (the inbox's parent) and the same host and passes a
        // token, so the full file has to arrive at the same inbox.
        peer = new PeerProcess(peer.inbox.getParentFile(), PeerProcess.HOST, "--token", "test-token");
        assertArrived(video, "video.mp4");
        awaitJob("video.mp4", JobState.Done);
    }
}
