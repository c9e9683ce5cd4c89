package app.transfer;

import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import app.actions.ActionDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: "Forget this laptop" in the settings panel. */
@RunWith(RobolectricTestRunner.class)
public class ForgetTest extends BeamTestBase {
    @Test
    public void forgettingWipesThePairing() throws Exception {
        startPairedPeer();
        BeamApp.registerHolder("ui");
        waitFor(20, () -> state().connection == PairingState.Connected);
        new ActionDispatcher(7).invoke();
        SharedPreferences beam = app.getSharedPreferences("beam", 0);
        assertNull(beam.getString("id", null));
        assertNull(beam.getString("token", null));
        // A poll already under way may still publish Connected once; the next step finds no pairing.
        waitFor(10, () -> BeamApp.activePeer == null && state().connection == PairingState.NotPaired
                && state().files.isEmpty());
    }
}
