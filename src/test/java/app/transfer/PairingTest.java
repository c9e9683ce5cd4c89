/*
 * Calls TransferScreens.submitCodeIfComplete directly with a DiscoveredDevice for the peer and
 * checks three outcomes. A correct code stores the pairing in the "beam" preferences. A wrong code
 * sets the error holder to the peer's sentence. With no peer running, the error holder gets the
 * reach sentence.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import app.transfer2.DiscoveredDevice;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q0.StateHolder;

/** J3: the code typed into the pairing panel, sent as submitCodeIfComplete sends it. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest extends BeamTestBase {
    /**
     * error and done are the two outcomes that submit waits on: error receives a message, and done
     * is set by the callback passed in as the last argument.
     */
    private final StateHolder error = new StateHolder(null);
    private final AtomicBoolean done = new AtomicBoolean();

    private void submit(String code) throws Exception {
        DiscoveredDevice device = new DiscoveredDevice(PeerProcess.ID, PeerProcess.NAME, PeerProcess.HOST, 8765);
        // Each call gets fresh holders for the code and the false flag, but error is the shared
        // field, so the test can read it afterwards.
        TransferScreens.submitCodeIfComplete(device, BeamApp.scope, new StateHolder(code), new StateHolder(false), error,
                (kotlin.jvm.functions.Function0) () -> { done.set(true); return null; });
        // Returns as soon as either outcome has been set.
        waitFor(20, () -> done.get() || error.getValue() != null);
    }

    @Test
    public void thePrintedCodePairsAndConnects() throws Exception {
        // substring(13) drops the 13 characters of "PAIRING CODE ", which leaves the code the peer
        // printed.
        String code = startPeer().await("PAIRING CODE ").substring(13);
        submit(code);
        assertEquals(true, done.get());
        peer.await("PAIRED");
        SharedPreferences beam = app.getSharedPreferences("beam", 0);
        assertEquals(PeerProcess.ID, beam.getString("id", null));
        assertEquals(PeerProcess.NAME, beam.getString("name", null));
        assertNotNull(beam.getString("token", null));
        assertEquals(PeerProcess.HOST, beam.getString("host", null));
        assertEquals(8765, beam.getInt("port", 0));
        // Right after pairing, the state reads Searching. Connected follows only after a "ui"
        // holder is registered below.
        assertEquals(PairingState.Searching, state().connection);
        assertEquals(PeerProcess.NAME, state().laptop);
        BeamApp.registerHolder("ui");
        waitFor(20, () -> state().connection == PairingState.Connected);
    }

    @Test
    public void aWrongCodeShowsThePeersSentence() throws Exception {
        startPeer();
        submit("000000");
        assertEquals("Wrong code. Check the code shown on the laptop.", error.getValue());
        assertEquals(false, done.get());
        assertNull(app.getSharedPreferences("beam", 0).getString("token", null));
    }

    @Test
    public void aLaptopThatDoesNotAnswerShowsTheReachSentence() throws Exception {
        // No peer was started in this test, so nothing answers at the host.
        submit(PeerProcess.CODE);
        assertEquals("Couldn't reach the laptop. Is Beam open on it?", error.getValue());
        assertEquals(false, done.get());
    }
}
