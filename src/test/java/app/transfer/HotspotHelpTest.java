/*
 * Marks onboarding as done so the home screen shows directly, then opens the UI with no peer
 * running. Pressing the hotspot button must start an activity with the tethering settings action.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: with no laptop found, the home offers the hotspot settings. */
@RunWith(RobolectricTestRunner.class)
public class HotspotHelpTest extends UiTestBase {
    @Test
    public void noLaptopFoundOffersHotspotSettings() throws Exception {
        app.getSharedPreferences("beam_settings", 0).edit().putBoolean("onboarded", true).commit();
        open(null);
        waitText("Looking for laptops…");
        screen.press("Open hotspot settings");
        assertEquals("android.settings.TETHER_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }
}
