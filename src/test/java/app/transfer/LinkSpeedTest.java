/*
 * Exercises BeamApp's link report in three ways: the report reaching state().link after
 * connecting, BeamApp.parseLinkInfo fed hand-written JSON, and a speed test started through an
 * ActionDispatcher.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.actions.ActionDispatcher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23 and J24 through BeamApp: the link report and its text rules, and the speed test. */
@RunWith(RobolectricTestRunner.class)
public class LinkSpeedTest extends ConnectedPhoneBase {
    @Test
    public void theLinkReportIsShownWhileTheAppIsOpen() throws Exception {
        connect();
        waitFor(10, () -> state().link != null);
        // Against the peer, the report must carry two empty texts and true as its last field.
        assertEquals(new LinkUi("", "", true), state().link);
    }

    @Test
    public void aWifiReportNamesTheRadioTheBandAndTheSlowerRate() throws Exception {
        LinkUi link = BeamApp.parseLinkInfo(new JSONObject("{connected:true,radio:'802.11ax',band:'5 GHz',rx:866,tx:0,"
                + "verdict:'fair',tip:'Move closer.',maxMBs:54.7}"));
        // The expected text names rx 866 as the link rate while tx is 0. It also shows maxMBs 54.7
        // as "about 54", so the decimal part is dropped rather than rounded.
        assertEquals(new LinkUi("Wi-Fi 6 \u00b7 5 GHz \u00b7 866 Mbps link", "Best case on this link: about 54 MB/s. Move closer.", false), link);
        // A report with connected false gives null, whatever its verdict.
        assertNull(BeamApp.parseLinkInfo(new JSONObject("{connected:false,verdict:'weak'}")));
    }

    @Test
    public void theSpeedTestMeasuresBothWays() throws Exception {
        connect();
        new ActionDispatcher(11).invoke();
        waitFor(30, () -> state().speed != null && !state().speed.running);
        // Once running is false, both measured directions must be positive.
        assertTrue(state().speed.down > 0 && state().speed.up > 0);
    }
}
