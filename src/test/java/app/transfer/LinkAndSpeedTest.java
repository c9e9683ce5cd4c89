/*
 * Drives the connected home screen. It waits for a good link report, then presses Speed test. The
 * button must read Testing… while both direction rows appear, and read Speed test again
 * afterwards.
 */
package app.transfer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23 and J24: the link panel and a speed test in both directions. */
@RunWith(RobolectricTestRunner.class)
public class LinkAndSpeedTest extends UiTestBase {
    @Test
    public void speedTestShowsBothDirections() throws Exception {
        startPairedPeer();
        openConnected();
        waitFor(30, () -> state().link != null && state().link.good);
        waitText("Wireless link");
        waitText("Test this connection  [Speed test]");
        screen.press("Speed test");
        waitText("[Testing…]");
        waitText("To laptop");
        waitText("To phone");
        waitText("[Speed test]");
    }
}
