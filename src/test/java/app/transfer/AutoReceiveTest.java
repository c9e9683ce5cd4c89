/*
 * Runs auto-receive against a paired peer, with the phone's storage rooted in a temp folder. The
 * first poll lists old.txt, then new.txt is pushed, and after the started TransferService runs,
 * only new.txt must end up in Download/Beam.
 */
package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import com.fenvifen.beam.TransferService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.providers.MediaStoreStandIn;

/** J8: with auto-receive on, what the laptop pushes after the first poll downloads by itself. */
@RunWith(RobolectricTestRunner.class)
public class AutoReceiveTest extends BeamTestBase {
    @Test
    public void aNewlyPushedFileDownloadsByItself() throws Exception {
        File phone = temp.newFolder("phone");
        MediaStoreStandIn.setRoot(phone);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        startPairedPeer();
        Files.write(new File(peer.outbox, "old.txt").toPath(), "old".getBytes());
        BeamApp.registerHolder("ui");
        // Once the first poll shows old.txt, that file counts as already offered.
        waitFor(20, () -> state().files.size() == 1);
        File staged = new File(temp.newFolder("staging"), "new.txt");
        Files.write(staged.toPath(), "pushed".getBytes());
        // The file is moved in whole from a staging folder, so the outbox never shows a
        // half-written new.txt.
        Files.move(staged.toPath(), new File(peer.outbox, "new.txt").toPath());
        waitFor(20, () -> shadowOf(app).peekNextStartedService() != null);
        // Robolectric does not run started services, so the test builds TransferService from the
        // queued intent and delivers one start.
        Robolectric.buildService(TransferService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(30, () -> !state().jobs.isEmpty() && ((Job) state().jobs.get(0)).state == JobState.Done);
        assertEquals(1, state().jobs.size());
        File beam = new File(phone, "Download/Beam");
        assertArrayEquals("pushed".getBytes(), Files.readAllBytes(new File(beam, "new.txt").toPath()));
        assertFalse(new File(beam, "old.txt").exists());
    }
}
