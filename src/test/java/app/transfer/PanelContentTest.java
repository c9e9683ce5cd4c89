/*
 * Composes the files panel through ScreenHost with the state once two offered files have arrived,
 * and checks the recorded lines. It then presses Clear and checks that both the local list and the
 * peer's own list become empty.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;

import compose.host.ScreenHost;

import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An existing panel body composed through the stand-in records its texts and controls. */
@RunWith(RobolectricTestRunner.class)
public class PanelContentTest extends BeamTestBase {
    @Test
    public void filesPanelClearEmptiesThePeersList() throws Exception {
        startPairedPeer();
        Files.writeString(peer.outbox.toPath().resolve("a.txt"), "a");
        Files.writeString(peer.outbox.toPath().resolve("b.txt"), "bb");
        BeamApp.registerHolder("ui");
        waitFor(30, () -> state().files.size() == 2);
        PanelContent panel = new PanelContent(state(), 1);
        ScreenHost host = ScreenHost.setContent((kotlin.jvm.functions.Function2) (composer, changed) -> panel.invoke(t.q_2.a, composer, 0));
        // The sizes 1 B and 2 B are the lengths of "a" and "bb".
        assertEquals(java.util.List.of("From " + PeerProcess.NAME + "  [Clear]  [Auto-receive]", "[TXT a.txt 1 B]",
                "[TXT b.txt 2 B]", "Clear only tidies this list. Files you've received stay in Downloads/Beam."), host.screen());
        host.press("Clear");
        // The local list must be empty right after the press, while the peer may take longer.
        assertEquals(0, state().files.size());
        // The peer's /api/list is polled with the test token. Any error while polling counts as
        // not yet cleared, and the wait ends only when the body is exactly [].
        URL list = new URL("http://" + PeerProcess.HOST + ":8765/api/list?k=test-token");
        waitFor(10, () -> {
            try (var in = list.openStream()) {
                return new String(in.readAllBytes()).equals("[]");
            } catch (Exception e) {
                return false;
            }
        });
    }
}
