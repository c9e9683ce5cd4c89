/*
 * Drives the home screen against a paired peer process. The phone starts downloading a 4 GiB file,
 * the person presses Cancel, and the test expects the screen to show Cancelled and the partial
 * file under Download/Beam to be removed.
 */
package app.transfer;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: the hero card's Cancel stops a running download and drops its partial file. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCancelTransferTest extends UiTestBase {
    @Test
    public void cancelStopsTheRunningDownload() throws Exception {
        startPairedPeer();
        try (RandomAccessFile big = new RandomAccessFile(new File(peer.outbox, "movie.mkv"), "rw")) {
            // 4L << 30 is 4,294,967,296 bytes. setLength gives the file that size without writing
            // any data, so the download is still running when Cancel is pressed.
            big.setLength(4L << 30);
        }
        openConnected();
        waitText("movie.mkv");
        screen.press("movie.mkv");
        runTransferService();
        waitFor(30, () -> ((Job) state().jobs.get(0)).doneBytes > 0);
        waitText("Receiving from " + PeerProcess.NAME);
        screen.press("Cancel");
        waitText("Cancelled");
        File partial = new File(phone, "Download/Beam/movie.mkv");
        waitFor(10, () -> !partial.exists());
        assertFalse(partial.exists());
    }
}
