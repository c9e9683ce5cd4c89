package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvifen.beam.TransferService;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import stubs.providers.DocumentsStandIn;

/** A phone paired and connected to the peer, with Android's part of running TransferService. */
abstract class ConnectedPhoneBase extends BeamTestBase {
    protected ServiceController<TransferService> service;
    private int startId;
    private boolean slow;

    /** Starts the paired peer and waits until the session is connected, as with the app open. */
    protected void connect() throws Exception {
        startPairedPeer();
        Robolectric.setupContentProvider(DocumentsStandIn.class, DocumentsStandIn.AUTHORITY);
        BeamApp.registerHolder("ui");
        waitFor(20, () -> state().connection == PairingState.Connected);
    }

    /** Delivers the app's next startForegroundService(TransferService) to the service. */
    protected void deliverStart() throws Exception {
        waitFor(10, () -> shadowOf(app).peekNextStartedService() != null);
        deliver(shadowOf(app).getNextStartedService());
    }

    protected void deliver(Intent intent) {
        if (service == null) {
            service = Robolectric.buildService(TransferService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, ++startId);
    }

    /** A file of random bytes under the test's folder. */
    protected File file(String path, int size) throws Exception {
        File f = new File(temp.getRoot(), path);
        f.getParentFile().mkdirs();
        byte[] data = new byte[size];
        new Random(size).nextBytes(data);
        Files.write(f.toPath(), data);
        return f;
    }

    /** The newest job of that name (jobs of earlier tests stay in the process's state). */
    protected static Job job(String name) {
        Job found = null;
        for (Object o : state().transfers) {
            if (((Job) o).name.equals(name)) {
                found = (Job) o;
            }
        }
        return found;
    }

    protected static Job awaitJob(String name, JobState end) throws Exception {
        waitFor(40, () -> job(name) != null && job(name).state == end);
        return job(name);
    }

    /** Waits until the job has moved some bytes (the service's ticker reports them). */
    protected static void awaitRunning(String name) throws Exception {
        waitFor(20, () -> job(name) != null && job(name).doneBytes > 0);
    }

    /** Makes the namespace's link slow, as on a weak Wi-Fi, so that a transfer can be caught running. */
    protected void slowLink() throws Exception {
        slow = true;
        tc("replace dev lo root tbf rate 40mbit burst 256kb latency 1s");
    }

    @After
    public void fastLink() throws Exception {
        if (slow) {
            tc("del dev lo root");
        }
    }

    private static void tc(String args) throws Exception {
        assertEquals(0, new ProcessBuilder(("tc qdisc " + args).split(" ")).inheritIO().start().waitFor());
    }
}
