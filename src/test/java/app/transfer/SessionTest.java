/*
 * Checks the session that runs once a holder registers while a pairing is saved. It must connect
 * to the peer process and fill the state with the laptop's name, its files, the clipboard and the
 * link. The second test swaps in a fresh peer at the same host. Its refusal of the saved token
 * must clear the id and the token, but keep that peer's push_ and got_ entries.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import app.transfer2.FileItem;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: with a saved pairing the session connects and polls; a refused token unpairs. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends BeamTestBase {
    @Test
    public void connectsAndPollsFilesLinkAndClipboard() throws Exception {
        startPairedPeer();
        Files.write(new File(peer.outbox, "notes.txt").toPath(), "hello".getBytes());
        peer.type("clip from the laptop");
        BeamApp.registerHolder("ui");
        waitFor(20, () -> state().connection == PairingState.Connected && !state().files.isEmpty()
                && state().clip != null && state().link != null);
        assertEquals(PeerProcess.NAME, state().laptop);
        assertEquals("notes.txt", ((FileItem) state().files.get(0)).name);
        assertEquals("from the laptop", state().clip.text);
    }

    @Test
    public void aRefusedTokenUnpairsButKeepsTheHistory() throws Exception {
        startPairedPeer();
        SharedPreferences beam = app.getSharedPreferences("beam", 0);
        // Seeds per-peer history that must survive the unpairing.
        beam.edit().putLong("push_" + PeerProcess.ID, 5L).putStringSet("got_" + PeerProcess.ID, Set.of("a|1")).commit();
        BeamApp.registerHolder("ui");
        waitFor(20, () -> state().connection == PairingState.Connected);
        peer.close();
        // The new peer runs from its own folder. The test expects the saved token to be refused
        // there, after which the connection falls back to NotPaired.
        peer = new PeerProcess(temp.newFolder("restarted"), PeerProcess.HOST);
        waitFor(30, () -> state().connection == PairingState.NotPaired);
        assertNull(beam.getString("id", null));
        assertNull(beam.getString("token", null));
        assertEquals(5L, beam.getLong("push_" + PeerProcess.ID, 0));
        assertEquals(Set.of("a|1"), beam.getStringSet("got_" + PeerProcess.ID, null));
        assertNull(BeamApp.activePeer);
    }
}
