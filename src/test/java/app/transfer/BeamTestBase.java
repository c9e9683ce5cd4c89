package app.transfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Common ground of the job tests: a fresh BeamApp for the test's application (BeamApp's statics
 * outlive one test in Robolectric's sandbox), the peer stand-in, and a wait that keeps the main
 * looper running.
 */
public abstract class BeamTestBase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    protected Application app;
    protected PeerProcess peer;

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (BeamApp.scanJob != null) {
            BeamApp.scanJob.cancel(null);
        }
        BeamApp.holders.clear();
        BeamApp.activePeer = null;
        BeamApp.appContext = null;
        BeamApp.init(app);
    }

    @After
    public void stopPeer() throws Exception {
        BeamApp.holders.clear();
        if (peer != null) {
            peer.close();
        }
    }

    protected PeerProcess startPeer(String... extra) throws Exception {
        peer = new PeerProcess(temp.newFolder("peer"), PeerProcess.HOST, extra);
        return peer;
    }

    /**
     * Starts the peer with an already-paired token and saves that pairing on the phone, as a
     * finished pairing leaves it.
     */
    protected PeerProcess startPairedPeer(String... extra) throws Exception {
        String[] args = java.util.Arrays.copyOf(extra, extra.length + 2);
        args[extra.length] = "--token";
        args[extra.length + 1] = "test-token";
        startPeer(args);
        app.getSharedPreferences("beam", 0).edit().putString("id", PeerProcess.ID)
                .putString("name", PeerProcess.NAME).putString("token", "test-token")
                .putString("host", PeerProcess.HOST).putInt("port", 8765).commit();
        return peer;
    }

    protected static UiState state() {
        return (UiState) BeamApp.state.getValue();
    }

    /** Waits up to the given seconds for the condition, running the main looper meanwhile. */
    protected static void waitFor(int seconds, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; state: " + state());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
