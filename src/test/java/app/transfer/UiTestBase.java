/*
 * Base for the screen tests. Before each test it points the media store provider at a fresh phone
 * folder and registers both content providers. open() builds MainActivity from an intent and takes
 * the screen it records from ScreenHost.current. waitText polls that screen for a string, and
 * runTransferService plays the system's part for the transfer service.
 */
package app.transfer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;

import com.fenvifen.beam.MainActivity;
import com.fenvifen.beam.TransferService;
import compose.host.ScreenHost;

import java.io.File;

import org.junit.Before;
import org.robolectric.Robolectric;

import stubs.providers.DocumentsStandIn;
import stubs.providers.MediaStoreStandIn;

/** The screen tests' ground: the phone's providers, MainActivity and its recorded screen. */
public abstract class UiTestBase extends BeamTestBase {
    protected MainActivity activity;
    protected ScreenHost screen;
    /** The phone's shared storage. */
    protected File phone;

    @Before
    public void providers() throws Exception {
        phone = temp.newFolder("phone");
        MediaStoreStandIn.setRoot(phone);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(DocumentsStandIn.class, DocumentsStandIn.AUTHORITY);
    }

    protected void open(Intent intent) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // ScreenHost.current is read after setup, so screen refers to the screen of the activity
        // just built.
        screen = ScreenHost.current;
    }

    /** A person who paired before opens the app and gets the connected home. */
    protected void openConnected() throws Exception {
        app.getSharedPreferences("beam_settings", 0).edit().putBoolean("onboarded", true).commit();
        open(null);
        waitText("Connected to " + PeerProcess.NAME);
    }

    protected void waitText(String text) throws InterruptedException {
        try {
            // On a timeout, the whole screen text is attached to the error to show what was there
            // instead.
            waitFor(30, () -> screen.screenText().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on the screen:\n" + screen.screenText(), e);
        }
    }

    /** Starts what startForegroundService asked for, as the system would. */
    protected void runTransferService() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Each poll consumes the next started service, so any start that is not TransferService is
        // discarded. The one-element array keeps the match out of the lambda.
        waitFor(10, () -> (next[0] = shadowOf(app).getNextStartedService()) != null
                && next[0].getComponent().getClassName().equals(TransferService.class.getName()));
        Robolectric.buildService(TransferService.class, next[0]).create().startCommand(0, 1);
    }
}
