/*
 * Runs MainActivity interactively under Robolectric. A daemon thread copies standard input into a
 * queue, and the main loop alternates two steps. tick() advances the main looper by the real time
 * elapsed, starts and stops services, notes pickers, permission prompts, opened activities and new
 * notifications, and prints the screen when it changes. Each input line is then run as one
 * command, either through ScreenHost.current or by playing the system's part, such as answering a
 * picker or prompt that tick() recorded. The away flag, set by home() and cleared by open(),
 * blocks screen commands while the app is in the background.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import com.fenvifen.beam.MainActivity;

import compose.host.ScreenHost;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.providers.DocumentsStandIn;
import stubs.providers.MediaStoreStandIn;

/**
 * The start's host: runs MainActivity under Robolectric, prints each screen the Compose stand-in
 * records, and plays the person and the system from lines on standard input (see the README's
 * "Start"). Not a test (surefire skips it): .ci/start runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * The reader thread queues this sentinel after the last line. Its leading NUL keeps it apart
     * from ordinary typed lines.
     */
    private static final String EOF = "\0eof";
    /** The permission controller's request and result extras (PackageManager's hidden names). */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private final BlockingQueue<String> input = new LinkedBlockingQueue<>();
    /**
     * Service controllers by class name. A repeated start reuses the instance already created, and
     * a stop destroys it.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * The latest start id given to each service, checked against its stopSelf ids in services().
     */
    private final Map<String, Integer> lastStartIds = new HashMap<>();
    /**
     * Notification lines printed on the previous tick. A line is printed again only after it has
     * been absent for at least one tick.
     */
    private Set<String> shownNotifications = new HashSet<>();
    private Application app;
    private ActivityController<MainActivity> controller;
    /**
     * The open document picker's request. tick() sets it and pick() clears it when answering.
     */
    private ShadowActivity.IntentForResult picker;
    /**
     * The open permission request. tick() sets it and answer() clears it.
     */
    private ShadowActivity.IntentForResult prompt;
    /** The open "install unknown apps" settings page. */
    private Intent installPage;
    /** Beam is in the background: the person went home (or the app moved its task back). */
    private boolean away;
    /**
     * The screen lines printed last. open() resets this so the screen is printed again on return.
     */
    private List<String> shown = List.of();
    /**
     * One counter shared by all services, so every startCommand gets a new, higher id.
     */
    private int startId;
    /**
     * The time the main looper was last advanced to. tick() idles the looper for the real time
     * elapsed since then.
     */
    private long lastTick = System.currentTimeMillis();

    public static void main(String[] args) {
        // JUnitCore runs run() under RobolectricTestRunner, which sets up the Android environment.
        // The exit code is 0 only if the run succeeded.
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Phone storage lives in a phone folder under the beam.run system property, which defaults
        // to target/start.
        File root = new File(System.getProperty("beam.run", "target/start"), "phone").getAbsoluteFile();
        root.mkdirs();
        MediaStoreStandIn.setRoot(root);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(DocumentsStandIn.class, DocumentsStandIn.AUTHORITY);
        System.out.println("phone storage: " + root);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    input.put(line);
                }
            } catch (Exception ignored) {
            }
            // EOF is queued even if reading fails, so the loop ends once input is closed.
            input.add(EOF);
        });
        // As a daemon, the reader does not keep the JVM alive when standard input stays open after
        // the loop has ended.
        reader.setDaemon(true);
        reader.start();
        // setup() creates, starts and resumes the activity, and giving it window focus as well
        // lets it read the clipboard.
        controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
        for (String line; ; ) {
            tick();
            // The 100 ms poll timeout keeps tick() running about ten times a second even when no
            // input arrives.
            if ((line = input.poll(100, TimeUnit.MILLISECONDS)) == null) {
                continue;
            }
            if (line.equals(EOF) || line.trim().equals("quit")) {
                break;
            }
            try {
                command(line.trim());
            } catch (IllegalArgumentException | IllegalStateException e) {
                System.out.println("! " + e.getMessage());
            }
        }
        // home() has already paused and stopped the activity when away is set.
        if (!away) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    private void command(String line) throws Exception {
        // The first space-separated word is the command and the trimmed remainder is its argument.
        // An empty line gives "" and does nothing.
        String word = line.split(" ", 2)[0];
        String rest = line.substring(word.length()).trim();
        switch (word) {
            case "":
                return;
            case "tap":
                // Tries a button with that label first, then a switch. If neither exists, the
                // button's error is the one reported.
                try {
                    screen().press(rest);
                } catch (IllegalArgumentException noButton) {
                    try {
                        screen().toggle(rest);
                    } catch (IllegalArgumentException noToggle) {
                        throw noButton;
                    }
                }
                return;
            case "type":
                screen().type(null, rest);
                return;
            case "pick":
                pick(rest);
                return;
            case "share":
                share(rest);
                return;
            case "allow":
            case "deny":
                // allow and deny answer a permission prompt when one is open. The install settings
                // page is answered only when no prompt is pending.
                if (prompt == null && installPage != null) {
                    allowInstalls(word.equals("allow"));
                } else {
                    answer(word.equals("allow"));
                }
                return;
            case "copy":
                app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, rest));
                if (!away) {
                    // Losing and regaining focus makes the activity notice the new clip, as
                    // returning to the app would.
                    controller.windowFocusChanged(false).windowFocusChanged(true);
                }
                return;
            case "home":
                home();
                return;
            case "open":
                if (!away) {
                    throw new IllegalStateException("Beam is open already");
                }
                open();
                return;
            case "notify":
                notify(rest);
                return;
            case "wait":
                // Fractions are allowed: "wait 1.5" runs tick() for 1500 ms, about every 100 ms.
                long end = System.currentTimeMillis() + (long) (Double.parseDouble(rest) * 1000);
                while (System.currentTimeMillis() < end) {
                    tick();
                    Thread.sleep(100);
                }
                return;
            case "screen":
                print(screen().screen());
                return;
            case "peer":
                // The line is appended to the file named by beam.peer.in, so earlier lines stay in
                // place.
                try (Writer peer = new FileWriter(System.getProperty("beam.peer.in"), StandardCharsets.UTF_8, true)) {
                    peer.write(rest + "\n");
                }
                return;
            default:
                System.out.println("! commands: tap <label>, type <text>, pick <path>..., share <path or text>, allow, deny, "
                        + "copy <text>, home, open, notify <action or title>, wait <seconds>, screen, peer <line>, quit");
        }
    }

    /** Answers the open picker: files as documents, a folder as a tree; no path cancels it. */
    private void pick(String paths) {
        if (picker == null) {
            throw new IllegalStateException("no picker is open");
        }
        Intent data = null;
        // An empty argument leaves data null, which is then sent as RESULT_CANCELED.
        if (!paths.isEmpty()) {
            List<Uri> uris = new ArrayList<>();
            // Paths are split on whitespace, so each word is taken as a separate path.
            for (String path : paths.split("\\s+")) {
                File file = new File(path).getAbsoluteFile();
                if (!file.exists()) {
                    throw new IllegalArgumentException("no such file: " + file);
                }
                // A directory becomes a tree URI and a regular file becomes a document URI.
                uris.add(file.isDirectory() ? DocumentsStandIn.treeUri(file) : DocumentsStandIn.documentUri(file));
            }
            // The first URI becomes the intent's data, and every URI, the first included, goes
            // into the ClipData as multi-select pickers return them.
            data = new Intent().setData(uris.get(0));
            ClipData clip = ClipData.newRawUri(null, uris.get(0));
            for (Uri uri : uris.subList(1, uris.size())) {
                clip.addItem(new ClipData.Item(uri));
            }
            data.setClipData(clip);
        }
        Intent request = picker.intent;
        // Cleared before answering, so a second pick fails until tick() records a new picker.
        picker = null;
        // Pausing before the result and resuming after it matches the picker's screen covering the
        // activity and then closing.
        controller.pause();
        shadowOf(controller.get()).receiveResult(request, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        controller.resume();
    }

    /** Another app shares a file (a path that exists) or a text with Beam. */
    private void share(String what) {
        File file = new File(what).getAbsoluteFile();
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A path to an existing file is shared as an application/octet-stream stream. Anything
        // else, including a missing path or empty text, is sent as plain text.
        if (!what.isEmpty() && file.isFile()) {
            intent.setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, DocumentsStandIn.documentUri(file));
        } else {
            intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, what);
        }
        // newIntent delivers the share to the running activity, as when another app shares into
        // one that is already open.
        controller.newIntent(intent);
    }

    /** Answers the pending permission prompt, granting (or not) every permission it asks for. */
    private void answer(boolean allow) {
        if (prompt == null) {
            throw new IllegalStateException("no permission prompt is open");
        }
        // The permission names are read from the prompt's request extras, and every name gets the
        // same result.
        String[] permissions = prompt.intent.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[permissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Only allow changes the app's granted permissions; deny just reports
            // PERMISSION_DENIED.
            shadowOf(app).grantPermissions(permissions);
        }
        Intent request = prompt.intent;
        prompt = null;
        controller.pause();
        // The reply repeats the requested names together with one int result per name, in the same
        // order.
        shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, results));
        controller.resume();
    }

    /** Answers the open "install unknown apps" page; the person then comes back to Beam. */
    private void allowInstalls(boolean allow) {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(allow);
        installPage = null;
        // Pausing and then resuming brings the activity back to the front, as when the person
        // returns from the settings page.
        controller.pause();
        controller.resume();
    }

    /** The person leaves Beam for the home screen: the activity is paused and stopped, the services go on. */
    private void home() {
        if (away) {
            throw new IllegalStateException("Beam is in the background already");
        }
        away = true;
        // Focus is lost first, then the activity is paused and stopped, matching what happens when
        // an app goes to the background.
        controller.windowFocusChanged(false).pause().stop();
        System.out.println("* home screen (open goes back to Beam)");
    }

    /** The person goes back to Beam: it is started, resumed and focused again, and its screen printed. */
    private void open() {
        away = false;
        // Clears the shadow's isTaskMovedToBack flag; otherwise the next tick() would see it and
        // send the app home again at once.
        ReflectionHelpers.setField(shadowOf(controller.get()), "isTaskMovedToBack", false);
        // restart() runs onRestart and onStart before the activity is resumed.
        controller.restart().resume().windowFocusChanged(true);
        shown = List.of();
    }

    /**
     * Presses a notification's button (sends its PendingIntent), or else taps the notification with
     * that title (sends its content intent; an auto-cancel one goes away).
     */
    private void notify(String label) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        StatusBarNotification[] active = manager.getActiveNotifications();
        // Buttons are searched across all notifications first, so a matching button label wins
        // over a matching notification title.
        for (StatusBarNotification posted : active) {
            Notification n = posted.getNotification();
            for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                // Matching ignores case, and String.valueOf turns a null title into "null".
                if (label.equalsIgnoreCase(String.valueOf(action.title))) {
                    action.actionIntent.send();
                    return;
                }
            }
        }
        for (StatusBarNotification posted : active) {
            Notification n = posted.getNotification();
            // A matching title counts only if the notification has a content intent to send.
            if (label.equalsIgnoreCase(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))) && n.contentIntent != null) {
                n.contentIntent.send();
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    // Auto-cancel is done by hand here, as the system would do on a tap.
                    manager.cancel(posted.getTag(), posted.getId());
                }
                return;
            }
        }
        throw new IllegalArgumentException("no notification button or title \"" + label + "\"");
    }

    private ScreenHost screen() {
        if (away) {
            throw new IllegalStateException("Beam is in the background: open");
        }
        if (ScreenHost.current == null) {
            throw new IllegalStateException("nothing is on the screen");
        }
        return ScreenHost.current;
    }

    /**
     * Runs what is due on the main looper (its clock kept with real time), starts and stops the
     * services as the system would, shows new pickers, prompts, opened activities and
     * notifications, and prints the screen when it changed.
     */
    private void tick() throws Exception {
        long now = System.currentTimeMillis();
        // Math.max guards against the clock moving backwards. idleFor runs the looper tasks due in
        // that span and advances the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - lastTick)));
        lastTick = now;
        // Services are handled before the activity checks, so a start queued by the looper tasks
        // just run is handled on this same tick.
        services();
        ShadowActivity activity = shadowOf(controller.get());
        // If the app moves its own task to the back, this is treated like the person pressing
        // home.
        if (!away && activity.isTaskMovedToBack()) {
            home();
        }
        // Starts that expect a result are sorted here. A document or tree action is a picker, one
        // carrying the permission names extra is a prompt, and anything else is consumed without
        // further action.
        for (ShadowActivity.IntentForResult next; (next = activity.getNextStartedActivityForResult()) != null; ) {
            if (picker(next.intent)) {
                picker = next;
                System.out.println(Intent.ACTION_OPEN_DOCUMENT_TREE.equals(next.intent.getAction())
                        ? "* folder picker open: pick <folder>" : "* file picker open: pick <file>...");
            } else if (next.intent.hasExtra(PERMISSION_NAMES)) {
                prompt = next;
                System.out.println("* permission prompt: " + String.join(", ", next.intent.getStringArrayExtra(PERMISSION_NAMES))
                        + " (allow or deny)");
            }
        }
        // Pickers and prompts are skipped here. An unknown-sources settings page is recorded so
        // that allow and deny can answer it, and a MainActivity start while away brings the app
        // back to the front.
        for (Intent opened; (opened = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (!picker(opened) && !opened.hasExtra(PERMISSION_NAMES)) {
                System.out.println("* opens " + opened.toInsecureString());
                if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(opened.getAction())) {
                    installPage = opened;
                    System.out.println("* install unknown apps page open (allow or deny)");
                } else if (opened.getComponent() != null && MainActivity.class.getName().equals(opened.getComponent().getClassName()) && away) {
                    open();
                }
            }
        }
        // The set is rebuilt on every tick. A line is printed only if it was absent from the
        // previous tick's set, and add() drops duplicates within this tick.
        Set<String> notifications = new HashSet<>();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            StringBuilder text = new StringBuilder("* notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE));
            CharSequence body = n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (body != null && body.length() > 0) {
                text.append(" | ").append(body);
            }
            for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                text.append("  [").append(action.title).append("]");
            }
            if (notifications.add(text.toString()) && !shownNotifications.contains(text.toString())) {
                System.out.println(text);
            }
        }
        shownNotifications = notifications;
        // The screen is printed only while the app is in front and only when its lines differ from
        // the ones printed last.
        if (ScreenHost.current != null && !away) {
            List<String> lines = ScreenHost.current.screen();
            if (!lines.equals(shown)) {
                print(lines);
            }
        }
    }

    /**
     * The first action picks documents and the second picks a folder tree.
     */
    private static boolean picker(Intent intent) {
        return Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction()) || Intent.ACTION_OPEN_DOCUMENT_TREE.equals(intent.getAction());
    }

    private void print(List<String> lines) {
        // Remembered so that tick() does not print the same lines again.
        shown = lines;
        System.out.println("---- screen ----");
        lines.forEach(l -> System.out.println("  " + l));
        System.out.println("----------------");
    }

    /** Starts what startForegroundService/startService asked for, and stops what stopped itself or was stopped. */
    @SuppressWarnings("unchecked")
    private void services() throws Exception {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            // Each start takes the next id from the shared counter, including the start that first
            // creates the service.
            startId++;
            if (service == null) {
                // On a first start, the service is built by reflection from the intent's class
                // name and onCreate runs once.
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, service);
            }
            lastStartIds.put(name, startId);
            // withIntent swaps in this start's intent, so onStartCommand sees this start's extras.
            service.withIntent(intent).startCommand(0, startId);
        }
        for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
            // A stopService call removes and destroys the service. A stop for a service that was
            // never started is ignored.
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        // Iterates over a copy of the keys, because the loop removes entries from services.
        for (String name : new ArrayList<>(services.keySet())) {
            ShadowService shadow = shadowOf(services.get(name).get());
            if (!shadow.isStoppedBySelf()) {
                continue;
            }
            // Takes the larger of the two recorded ids; an id of 0 stands for a stopSelf() call
            // made without an id.
            int id = Math.max(shadow.getStopSelfId(), shadow.getStopSelfResultId());
            // The shadow's flags are reset so the same stop request is not seen again on the next
            // tick.
            ReflectionHelpers.setField(shadow, "selfStopped", false);
            ReflectionHelpers.setField(shadow, "stopSelfId", 0);
            ReflectionHelpers.setField(shadow, "stopSelfResultId", 0);
            // stopSelf(id) stops the service only when id is its latest start.
            if (id == 0 || id == lastStartIds.get(name)) {
                // For a service started with ids 3 and then 5, stopSelf(3) leaves it running while
                // stopSelf(5) destroys it. The flags were reset in both cases.
                services.remove(name).destroy();
            }
        }
    }
}
