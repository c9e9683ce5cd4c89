/*
 * Checks that once the peer from startPeer is running and a "ui" holder is registered, the first
 * entry in the state's found list carries PeerProcess's id, name and host and the port 8765.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;

import app.transfer2.DiscoveredDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest extends BeamTestBase {
    @Test
    public void findsTheLaptopOnTheLocalNetwork() throws Exception {
        startPeer();
        BeamApp.registerHolder("ui");
        waitFor(20, () -> !state().found.isEmpty());
        DiscoveredDevice found = (DiscoveredDevice) state().found.get(0);
        assertEquals(PeerProcess.ID, found.id);
        assertEquals(PeerProcess.NAME, found.name);
        assertEquals(PeerProcess.HOST, found.host);
        assertEquals(8765, found.port);
    }
}
