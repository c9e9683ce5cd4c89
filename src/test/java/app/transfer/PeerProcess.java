/*
 * Starts the peer script under bash with its folders and fixed identity arguments. A daemon reader
 * thread collects every line the script prints into a shared list. Tests block on a line prefix
 * with await, or write commands to the script's input with type. The constructor returns only
 * after the peer prints READY. The lines list is the one object that both threads lock, wait on
 * and notify.
 */
package app.transfer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Runs the laptop stand-in (stubs/peer/run) as the README starts it, and reads what it prints. */
final class PeerProcess implements AutoCloseable {
    /**
     * This identity is passed on the command line, and tests compare discovered and stored values
     * against these constants.
     */
    static final String HOST = "10.77.0.2";
    static final String CODE = "246810";
    static final String ID = "laptop-1";
    static final String NAME = "Test laptop";

    final File outbox;
    final File inbox;
    final File app;
    private final Process process;
    private final Writer in;
    private final List<String> lines = new ArrayList<>();

    PeerProcess(File dir, String host, String... extra) throws Exception {
        outbox = new File(dir, "outbox");
        inbox = new File(dir, "inbox");
        app = new File(dir, "app");
        outbox.mkdirs();
        inbox.mkdirs();
        app.mkdirs();
        // The folders are created before the command is built, so the script always gets existing
        // paths.
        List<String> command = new ArrayList<>(List.of("bash", "stubs/peer/run", "--host", host,
                "--outbox", outbox.getPath(), "--inbox", inbox.getPath(), "--app", app.getPath(),
                "--id", ID, "--name", NAME, "--code", CODE));
        // Extra arguments, such as the token in the reconnect test, go after the fixed ones.
        command.addAll(List.of(extra));
        // redirectErrorStream merges the script's error output into the stream the reader
        // consumes, so those lines are drained as well and can match await.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        Thread reader = new Thread(() -> {
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = out.readLine()) != null; ) {
                    // notifyAll wakes any await blocked in lines.wait so that it rescans at once.
                    synchronized (lines) {
                        lines.add(line);
                        lines.notifyAll();
                    }
                }
            } catch (Exception ignored) {
            }
        });
        // As a daemon, the reader does not keep the JVM alive if the script never closes its
        // output.
        reader.setDaemon(true);
        reader.start();
        await("READY");
    }

    /** Waits for a printed line that starts with the prefix, and returns it. */
    String await(String prefix) throws InterruptedException {
        // One 30-second deadline covers the whole search. The list is scanned from the start each
        // round and lines are never removed, so an earlier matching line is returned again.
        long end = System.currentTimeMillis() + 30000;
        synchronized (lines) {
            while (System.currentTimeMillis() < end) {
                for (String line : lines) {
                    if (line.startsWith(prefix)) {
                        return line;
                    }
                }
                // wait releases the lock so the reader can add lines, and the 200 ms limit
                // rechecks the deadline even when nothing is printed.
                lines.wait(200);
            }
            throw new AssertionError("peer never printed " + prefix + ": " + lines);
        }
    }

    /** Types a line on the peer's standard input. */
    void type(String line) throws Exception {
        in.write(line + "\n");
        in.flush();
    }

    @Override
    public void close() throws Exception {
        // After destroy, the wait is bounded to 5 seconds and its result is not checked.
        process.destroy();
        process.waitFor(5, TimeUnit.SECONDS);
    }
}
