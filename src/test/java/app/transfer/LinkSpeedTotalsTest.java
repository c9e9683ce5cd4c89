package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.actions.ActionDispatcher;

import com.fenvifen.beam.MainActivity;

import compose.host.ScreenHost;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.providers.DocumentsStandIn;

@RunWith(RobolectricTestRunner.class)
public class LinkSpeedTotalsTest extends ConnectedPhoneBase {
    @Test
    public void theLinkReportIsShownWhileTheAppIsOpen() throws Exception {
        connect();
        waitFor(10, () -> state().link != null);
        assertEquals(new LinkUi("", "", true), state().link);
    }

    @Test
    public void aWifiReportNamesTheRadioTheBandAndTheSlowerRate() throws Exception {
        LinkUi link = BeamApp.parseLinkInfo(new JSONObject("{connected:true,radio:'802.11ax',band:'5 GHz',rx:866,tx:0,"
                + "verdict:'fair',tip:'Move closer.',maxMBs:54.7}"));
        assertEquals(new LinkUi("Wi-Fi 6 \u00b7 5 GHz \u00b7 866 Mbps link", "Best case on this link: about 54 MB/s. Move closer.", false), link);
        assertNull(BeamApp.parseLinkInfo(new JSONObject("{connected:false,verdict:'weak'}")));
    }

    @Test
    public void theSpeedTestMeasuresBothWays() throws Exception {
        connect();
        new ActionDispatcher(11).a();
        waitFor(30, () -> state().speed != null && !state().speed.running);
        assertTrue(state().speed.down > 0 && state().speed.up > 0);
    }

    @Test
    public void theTotalsGrowAndCanBeShared() throws Exception {
        connect();
        BeamApp.shareUris(List.of(DocumentsStandIn.documentUri(file("photo.jpg", 3000000))));
        deliverStart();
        awaitJob("photo.jpg", JobState.Done);
        app.getSharedPreferences("beam_settings", 0).edit().putBoolean("onboarded", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenHost.current.frame();
        assertTrue(ScreenHost.current.screen().contains("3.0 MB \u00b7 1  to laptop  0 B \u00b7 0  to phone"));
        ScreenHost.current.press("Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("I've moved 3.0 MB between my phone and laptop with Beam, about 1 second faster"));
    }
}
