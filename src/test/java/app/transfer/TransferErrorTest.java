/*
 * Checks two ways an upload ends early. First, the peer refuses a file name containing a
 * backslash, and its error sentence becomes the failed job's message. Second, a stop typed on the
 * peer during a slow 10,000,000-byte upload ends the job as Cancelled with "Stopped on the
 * laptop".
 */
package app.transfer;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.providers.DocumentsStandIn;

@RunWith(RobolectricTestRunner.class)
public class TransferErrorTest extends ConnectedPhoneBase {
    @Test
    public void aRefusedUploadFailsWithTheLaptopsSentence() throws Exception {
        connect();
        BeamApp.shareUris(List.of(DocumentsStandIn.documentUri(file("a\\b.txt", 100))));
        deliverStart();
        assertEquals("Invalid file name.", awaitJob("a\\b.txt", JobState.Failed).message);
    }

    @Test
    public void anUploadStoppedOnTheLaptopEndsAsStopped() throws Exception {
        connect();
        slowLink();
        BeamApp.shareUris(List.of(DocumentsStandIn.documentUri(file("big.bin", 10000000))));
        deliverStart();
        awaitRunning("big.bin");
        peer.type("stop");
        peer.await("STOPPED 1");
        assertEquals("Stopped on the laptop", awaitJob("big.bin", JobState.Cancelled).message);
    }
}
