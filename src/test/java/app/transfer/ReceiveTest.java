package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import app.transfer2.FileItem;

import com.fenvifen.beam.TransferService;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.providers.MediaStoreStandIn;

/** J7: a file bigger than one 16 MiB chunk and a folder arrive in Download/Beam. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTest extends BeamTestBase {
    private File phone() throws Exception {
        File phone = temp.newFolder("phone");
        MediaStoreStandIn.setRoot(phone);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        return phone;
    }

    /** This test's job of that name (jobs of earlier tests in this class stay in the state). */
    private static Job job(String name) {
        // Takes the first job with that name in state().jobs, unlike ConnectedPhoneBase's job,
        // which keeps the newest match in transfers.
        return (Job) state().jobs.stream().filter(j -> ((Job) j).name.equals(name)).findFirst().orElse(null);
    }

    private static boolean done(String name) {
        return job(name) != null && job(name).state == JobState.Done;
    }

    @Test
    public void aFileAndAFolderArriveInDownloadBeam() throws Exception {
        File phone = phone();
        startPairedPeer();
        // 16 * 1024 * 1024 + 12345 = 16,789,561 bytes: one full 16 MiB chunk plus a partial one.
        // The fixed seed 7 makes the content repeatable.
        byte[] big = new byte[16 * 1024 * 1024 + 12345];
        new Random(7).nextBytes(big);
        File staging = temp.newFolder("staging");
        Files.write(new File(staging, "big.bin").toPath(), big);
        new File(staging, "album/sub").mkdirs();
        Files.write(new File(staging, "album/a.txt").toPath(), "first".getBytes());
        Files.write(new File(staging, "album/sub/b.txt").toPath(), "second".getBytes());
        // Both items are built in staging and moved in, so the peer never lists them half-written.
        Files.move(new File(staging, "big.bin").toPath(), new File(peer.outbox, "big.bin").toPath());
        Files.move(new File(staging, "album").toPath(), new File(peer.outbox, "album").toPath());
        BeamApp.registerHolder("ui");
        // Waits for the two top-level entries, big.bin and the album folder.
        waitFor(20, () -> BeamApp.activePeer != null && state().files.size() == 2);
        for (Object item : state().files) {
            // Each queued download asks for a TransferService start, which Robolectric holds until
            // the loop below takes it.
            BeamApp.queueDownload((FileItem) item);
        }
        TransferService service = Robolectric.buildService(TransferService.class).create().get();
        // Every pending start intent goes to the same service instance with rising start ids 1, 2
        // and so on. The loop ends when no start is left.
        for (int id = 1; shadowOf(app).peekNextStartedService() != null; id++) {
            service.onStartCommand(shadowOf(app).getNextStartedService(), 0, id);
        }
        waitFor(60, () -> done("big.bin") && done("album"));
        File beam = new File(phone, "Download/Beam");
        assertArrayEquals(big, Files.readAllBytes(new File(beam, "big.bin").toPath()));
        assertArrayEquals("first".getBytes(), Files.readAllBytes(new File(beam, "album/a.txt").toPath()));
        assertArrayEquals("second".getBytes(), Files.readAllBytes(new File(beam, "album/sub/b.txt").toPath()));
    }

    @Test
    public void aFileGoneFromTheLaptopFailsAndLeavesNothing() throws Exception {
        File phone = phone();
        startPairedPeer();
        BeamApp.registerHolder("ui");
        waitFor(20, () -> state().connection == PairingState.Connected);
        // A FileItem for a name that is not in the peer's outbox.
        BeamApp.queueDownload(new FileItem("gone.txt", 5, 0, 1, false, 0));
        // Only one start is expected here, so the service is built with the first requested intent
        // and started once.
        Robolectric.buildService(TransferService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(30, () -> job("gone.txt") != null && job("gone.txt").state == JobState.Failed);
        assertEquals("File no longer on laptop", job("gone.txt").message);
        // Download/Beam must exist and be empty. If it were missing, list() would return null and
        // .length would throw.
        assertEquals(0, new File(phone, "Download/Beam").list().length);
    }
}
