/*
 * Starts a 10,000,000-byte upload over a slowed link with a 100-byte one queued behind it. Both
 * are then cancelled, either one by one or with the first action of the progress notification. The
 * test checks that both jobs end Cancelled and that the peer keeps only an empty .beam-partial
 * folder.
 */
package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import app.actions.StateClickAction;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.providers.DocumentsStandIn;

@RunWith(RobolectricTestRunner.class)
public class CancelTransferTest extends ConnectedPhoneBase {
    /** A large upload caught running and a small one queued behind it. */
    private void startTwoUploads() throws Exception {
        connect();
        slowLink();
        BeamApp.shareUris(List.of(DocumentsStandIn.documentUri(file("big.bin", 10000000))));
        awaitJob("big.bin", JobState.Queued);
        BeamApp.shareUris(List.of(DocumentsStandIn.documentUri(file("small.txt", 100))));
        // Each share is awaited as Queued before the next one, so big.bin stays ahead of
        // small.txt.
        awaitJob("small.txt", JobState.Queued);
        deliverStart();
        awaitRunning("big.bin");
    }

    private void assertCancelledAndDiscarded() throws Exception {
        assertEquals("Cancelled", awaitJob("big.bin", JobState.Cancelled).message);
        assertEquals("Cancelled", awaitJob("small.txt", JobState.Cancelled).message);
        // The test waits for the peer's partial folder to empty before it compares the whole
        // inbox.
        waitFor(10, () -> new File(peer.inbox, ".beam-partial").list().length == 0);
        assertArrayEquals(new String[] {".beam-partial"}, peer.inbox.list());
    }

    @Test
    public void cancellingAQueuedAndARunningJob() throws Exception {
        startTwoUploads();
        BeamApp.cancelTransfer(job("small.txt").jobId);
        new StateClickAction(7, job("big.bin")).invoke();
        assertCancelledAndDiscarded();
    }

    @Test
    public void cancelAllFromTheNotification() throws Exception {
        startTwoUploads();
        Notification progress = shadowOf(service.get()).getLastForegroundNotification();
        // Delivers the intent that the action's PendingIntent holds, as a tap would.
        deliver(shadowOf(progress.actions[0].actionIntent).getSavedIntent());
        assertCancelledAndDiscarded();
    }
}
