/*
 * Tests the background service in three cases. In a full run it starts, shows the connection in
 * notification 8, goes back to the searching text when the peer dies, and stops itself from its
 * Turn off action. Then comes the start gate in TransferUtils.startReadyService. Last is a start
 * that cannot go foreground.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;

import com.fenvifen.beam.ReadyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** J20: ReadyService keeps the connection with the app closed, shows it, and turns off from its notification. */
@RunWith(RobolectricTestRunner.class)
public class ReadyServiceTest extends BackgroundTestBase {
    @Test
    public void staysConnectedWithTheAppClosedAndTurnsOff() throws Exception {
        startPairedPeer();
        TransferUtils.startReadyService(app);
        runStartedServices();
        ReadyService service = (ReadyService) services.get(ReadyService.class.getName()).get();
        int declared = app.getPackageManager().getServiceInfo(new ComponentName(app, ReadyService.class), 0).getForegroundServiceType();
        // The type declared for the service in the package info is fixed, and the running service
        // must report the same value.
        assertEquals(16, declared);
        assertEquals(declared, service.getForegroundServiceType());
        assertEquals("Looking for your laptop", text(shadowOf(service).getLastForegroundNotification()));
        assertTrue(BeamApp.holders.contains("ready"));
        // Notification 8 is updated in place. Its text turns to the connected sentence, and after
        // the peer closes it turns back to the searching one.
        waitFor(20, () -> posted(8) != null && text(posted(8)).equals("Connected to " + PeerProcess.NAME));
        peer.close();
        waitFor(30, () -> text(posted(8)).equals("Looking for your laptop"));

        Notification.Action off = posted(8).actions[0];
        assertEquals("Turn off", off.title.toString());
        // Sending the action's PendingIntent only queues a service start, and runStartedServices
        // delivers it before the stop is checked.
        off.actionIntent.send();
        runStartedServices();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Turning off from the notification also clears the background setting.
        assertFalse(BeamPrefs.getSettingEnabled(app, "background"));
        // In this test the "ready" holder is gone only after the service is destroyed.
        services.get(ReadyService.class.getName()).destroy();
        assertFalse(BeamApp.holders.contains("ready"));
    }

    @Test
    public void startsOnlyWithBackgroundOnAndALaptopPaired() {
        // With nothing paired, no start is requested.
        TransferUtils.startReadyService(app);
        assertNull(shadowOf(app).getNextStartedService());
        savePairing();
        BeamApp.setSetting("background", false);
        TransferUtils.startReadyService(app);
        // Paired but with background off, there is still no start.
        assertNull(shadowOf(app).getNextStartedService());
        // Turning the setting on requests the start by itself, with no further startReadyService
        // call.
        BeamApp.setSetting("background", true);
        assertEquals(ReadyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void stopsWhenItCannotGoForeground() {
        savePairing();
        ServiceController<ReadyService> controller = Robolectric.buildService(ReadyService.class).create();
        // The shadow makes startForeground throw. The service must then stop itself and must not
        // keep the "ready" holder.
        shadowOf(controller.get()).setThrowInStartForeground(new IllegalStateException("not allowed"));
        controller.startCommand(0, 1);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertFalse(BeamApp.holders.contains("ready"));
    }
}
