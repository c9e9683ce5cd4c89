/*
 * Checks TransferService's foreground notification while no peer answers. Two queued downloads
 * start the service, and its first notification reads "Getting ready…". Notification 7 then shows
 * the first file, its progress and how many files remain. Its Cancel all action must cancel every
 * job and make the service stop itself.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;

import app.transfer2.FileItem;

import com.fenvifen.beam.TransferService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18/J19: TransferService's progress notification while jobs wait for the laptop, and its "Cancel all". */
@RunWith(RobolectricTestRunner.class)
public class TransferNotificationTest extends BackgroundTestBase {
    @Test
    public void showsProgressAndCancelsAll() throws Exception {
        savePairing(); // nothing answers at the laptop's address: the first job waits, running
        BeamApp.queueDownload(new FileItem("a.txt", 1000, 0, 1, false, 1));
        BeamApp.queueDownload(new FileItem("b.txt", 1000, 0, 2, false, 1));
        runStartedServices();
        TransferService service = (TransferService) services.get(TransferService.class.getName()).get();
        assertEquals("Getting ready…", title(shadowOf(service).getLastForegroundNotification()));
        int declared = app.getPackageManager().getServiceInfo(new ComponentName(app, TransferService.class), 0).getForegroundServiceType();
        // The foreground type the running service uses must equal the type declared for it in the
        // manifest.
        assertEquals(declared, service.getForegroundServiceType());

        waitFor(20, () -> posted(7) != null && title(posted(7)).equals("Receiving a.txt"));
        Notification n = posted(7);
        // Nothing has been received yet, so progress and speed are both zero. "1 more" counts
        // b.txt, which is waiting behind a.txt.
        assertEquals("0% · 0.0 MB/s · 1 more", text(n));
        assertTrue(n.shouldShowForegroundImmediately());
        assertEquals("Cancel all", n.actions[0].title.toString());
        assertFalse(n.actions[0].isAuthenticationRequired());

        n.actions[0].actionIntent.send();
        runStartedServices();
        waitFor(10, () -> state().transfers.stream().allMatch(j -> ((Job) j).state == JobState.Cancelled));
        // A stopSelfResult id above zero shows that the service asked to stop itself after the
        // jobs were cancelled.
        waitFor(10, () -> shadowOf(service).getStopSelfResultId() > 0);
    }
}
