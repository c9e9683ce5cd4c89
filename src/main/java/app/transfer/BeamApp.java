/*
 * Holds the process-wide transfer state and drives pairing, polling and transfers around it. One
 * MutableStateFlow of UiState is the shared snapshot: each writer reads the current value, builds
 * a copy and retries compareAndSet until no other thread has replaced the value in between.
 * runSession is one polling step: it connects to the saved peer or finds it again, then refreshes
 * the file list, link info, clipboard, camera backup and update status. A transfer is queued in a
 * fixed order: its payload goes into payloads, a Job is published and its id is added to
 * pendingIds, and then the transfer service starts; sendItems does the work. init must run first,
 * because requireContext throws until appContext is set.
 */
package app.transfer;

import app.actions.StateClickAction;
import app.actions.SendTextLambda;
import app.actions.SessionContinuation;
import app.actions.SwitchLambda;

import app.actions.ShareUrisLambda;
import app.transfer2.DiscoveredDevice;
import app.transfer2.FileItem;
import app.transfer2.HttpException;
import app.transfer2.TransferClient;
import app.transfer2.TransferState;
import app.transfer2.UploadProgress;
import app.downloads.DownloadSink;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import com.fenvifen.beam.MainActivity;
import com.fenvifen.beam.R;
import com.fenvifen.beam.ReadyService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.SocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton that owns the [TransferClient] and the discovered state.
 */
public final class BeamApp {
    /**
     * Peer connection that polling and sending use. It is volatile because the session coroutine
     * and UI callers read and replace it from different threads. It becomes null when no saved
     * device exists, when connecting fails or when a poll throws.
     */
    public static volatile TransferClient activePeer;
    /**
     * Application context set once by init; every method that reads it goes through
     * requireContext.
     */
    public static Context appContext;
    /**
     * Job of the running session loop. registerHolder starts it, and unregisterHolder cancels it
     * and sets it to null when the last holder leaves.
     */
    public static kotlinx.coroutines.Job scanJob;
    /**
     * Time of the last update check in milliseconds. runSession compares it against a six-hour
     * interval before calling checkForUpdate.
     */
    public static long lastBackupCheck;
    /**
     * Last clipboard text taken from the peer, stored just before it is posted to the main thread.
     */
    public static volatile String lastClipboardText;
    /**
     * Text most recently handed to sendText.
     */
    public static volatile String pendingText;
    /**
     * Phone clipboard text the user dismissed with "Not now", so it is not offered again.
     */
    public static volatile String lastNotice;
    /**
     * Device whose pairing is under way; cleared once a pairing succeeds.
     */
    public static volatile Object pendingPairing;
    /**
     * Job of the last speed test launched from the link panel.
     */
    public static volatile kotlinx.coroutines.Job speedJob;
    /**
     * Single source of truth for the UI. All writes go through compareAndSet retry loops, so
     * concurrent updates from the session, the transfer code and UI calls do not overwrite one
     * another.
     */
    public static final MutableStateFlow state;
    /**
     * Scope that the session loop, sharing jobs and text sends are launched on.
     */
    public static final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Source of transfer ids. It starts at 1 and getAndIncrement hands each new download or backup
     * job a distinct id.
     */
    public static final AtomicLong nextTransferId;
    /**
     * Ids of the components that currently want polling to continue. The id "ui" also selects
     * shorter delays, link lookups and no clipboard notifications.
     */
    public static final ConcurrentHashMap.KeySetView holders;
    /**
     * Ids of transfers that are queued but not yet started. cancelTransfer uses removal from this
     * queue to tell a still-pending job from a running one.
     */
    public static final ConcurrentLinkedQueue pendingIds;
    /**
     * Maps a transfer id to what should be sent or fetched: an OpenFile, a CameraItem, an ItemList
     * or a FileItem. sendItems chooses its branch by this type.
     */
    public static final ConcurrentHashMap payloads;
    /**
     * Maps a transfer id to the TransferState of a transfer in progress; cancelTransfer sets the
     * cancelled flag of the entry.
     */
    public static final ConcurrentHashMap activeTransfers;
    /**
     * Uris shared while no peer was connected. It is only read and cleared inside a synchronized
     * block on this list, and runSession hands the uris on once a connection is made.
     */
    public static final ArrayList pendingUris;
    /**
     * MediaStore ids already turned into backup jobs in this process, so a repeated query does not
     * queue the same photo twice.
     */
    public static final ConcurrentHashMap.KeySetView backedUpIds;
    public static final o5.r_2 httpClient;
    public static final ConcurrentHashMap registry;

    static {
        // Initial UI snapshot: the state starts at Searching, with empty lists and sets and zeroed
        // backup and transfer statistics.
        BackupUi backupUi = new BackupUi(false, false, 0, 0L, "");
        TransferStats transferStats = new TransferStats(0L, 0L, 0L, 0L);
        PairingState pairingState = PairingState.Searching;
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        Set emptySet = kotlin.collections.SetsKt.emptySet();
        state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new UiState(pairingState, "", emptyList, emptyList, null, emptyList, null, true, emptySet, null, true, null, backupUi, true, transferStats, null, true));
        kotlinx.coroutines.CompletableJob parentJob = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(parentJob.plus(kotlinx.coroutines.Dispatchers.getIO()));
        nextTransferId = new AtomicLong(1L);
        holders = ConcurrentHashMap.newKeySet();
        pendingIds = new ConcurrentLinkedQueue<>();
        payloads = new ConcurrentHashMap<>();
        activeTransfers = new ConcurrentHashMap<>();
        pendingUris = new ArrayList<>();
        backedUpIds = ConcurrentHashMap.newKeySet();
        o5.q_2 clientBuilder = new o5.q_2();
        // 8 s connect, 60 s read
        clientBuilder.r = p5.b_2.b(8L);
        // Both timeouts are set on the builder before the client is built from it, so every
        // request through httpClient uses them.
        clientBuilder.s = p5.b_2.b(60L);
        httpClient = new o5.r_2(clientBuilder);
        registry = new ConcurrentHashMap<>();
    }

    /** The speed test job while it is still active, otherwise null. */
    public static kotlinx.coroutines.Job speedTestJob() {
        kotlinx.coroutines.Job job = speedJob;
        return job != null && job.isActive() ? job : null;
    }

    /**
     * Scans the current snapshot in list order and returns the first job whose state is Running,
     * or null when none is running.
     */
    public static Job findRunningTransfer() {
        for (Object obj : ((UiState) state.getValue()).transfers) {
            if (((Job) obj).state == JobState.Running) return (Job) obj;
        }
        return null;
    }

    /**
     * Publishes a job into the transfers list of the snapshot. The loop reads the value again and
     * retries whenever compareAndSet finds that another writer changed the state first.
     */
    public static void updateTransfer(Job job) {
        MutableStateFlow stateFlow;
        UiState uiState;
        do {
            stateFlow = state;
            uiState = (UiState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(uiState, UiState.copy(uiState, null, null, null, null, null, kotlin.collections.CollectionsKt.plus(uiState.transfers, job), null, false, null, null, false, null, null, false, null, null, false, 131039)));
    }

    /** Auto-downloads files newer than the stored push time. Runs after every poll. */
    public static void enqueueNewFiles(String deviceId, ArrayList items) {
        // Finds the newest time among the listed files. An empty list leaves newest null, and
        // newestTime then becomes 0.
        Iterator it = items.iterator();
        Long since = null;
        Long newest;
        long newestTime;
        if (!it.hasNext()) {
            newest = null;
        } else {
            newest = ((FileItem) it.next()).time;
            while (it.hasNext()) {
                Long time = ((FileItem) it.next()).time;
                if (newest.compareTo(time) < 0) {
                    newest = time;
                }
            }
        }
        if (newest != null) {
            newestTime = newest.longValue();
        } else {
            newestTime = 0L;
        }
        // A stored value of -1 means no push time was ever saved for this device, so since stays
        // null. This makes the first poll record a baseline instead of downloading everything
        // already on the peer.
        long stored = requireContext().getSharedPreferences("beam", 0).getLong("push_".concat(deviceId), -1L);
        if (stored >= 0L) {
            since = stored;
        }
        // Example: times 100, 250 and 180 with a stored value of 150 and auto enabled. The newer
        // files are 250 and 180, so 180 and 250 are queued and the push time becomes 250.
        if (since != null && BeamPrefs.getSettingEnabled(requireContext(), "auto")) {
            ArrayList newer = new ArrayList<>();
            int size = items.size();
            int index = 0;
            while (index < size) {
                Object item = items.get(index);
                index++;
                if (((FileItem) item).time > since) {
                    newer.add(item);
                }
            }
            // Only files strictly newer than the stored time are considered. If none is newer, the
            // method returns without touching the stored push time.
            List sorted = kotlin.collections.CollectionsKt.sortedWith(newer, new ItemComparator(0));
            if (!sorted.isEmpty()) {
                // The push time is saved before the downloads are queued, so a later poll does not
                // offer the same files again even while these jobs are still running.
                BeamPrefs.setPushTime(requireContext(), deviceId, newestTime);
                Iterable transfers = ((UiState) state.getValue()).transfers;
                // Collects the jobs that are Queued or Running. Finished, failed or cancelled jobs
                // with the same name do not block a new download.
                ArrayList active = new ArrayList<>();
                for (Object transfer : transfers) {
                    JobState jobState = ((Job) transfer).state;
                    if (jobState != JobState.Queued && jobState != JobState.Running) {
                        continue;
                    }
                    active.add(transfer);
                }
                ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(active, 10));
                int activeCount = active.size();
                int activeIndex = 0;
                while (activeIndex < activeCount) {
                    Object transfer = active.get(activeIndex);
                    activeIndex++;
                    names.add(((Job) transfer).name);
                }
                Set queuedNames = kotlin.collections.CollectionsKt.toSet(names);
                ArrayList toQueue = new ArrayList<>();
                Iterator sortedIterator = sorted.iterator();
                while (sortedIterator.hasNext()) {
                    Object item = sortedIterator.next();
                    // Skips files whose name matches a queued or running job, so a file already
                    // being fetched is not queued twice.
                    if (!queuedNames.contains(((FileItem) item).name)) {
                        toQueue.add(item);
                    }
                }
                int queueCount = toQueue.size();
                int queueIndex = 0;
                while (queueIndex < queueCount) {
                    Object item = toQueue.get(queueIndex);
                    queueIndex++;
                    queueDownload((FileItem) item);
                }
            }
            return;
        }
        // Reached when there was no stored time or auto download is off. It stores the larger of
        // the newest time and the old value. Example: no stored value and newest 250 stores 250.
        // An empty list with a stored 150 keeps 150.
        BeamPrefs.setPushTime(requireContext(), deviceId, Math.max(newestTime, since != null ? since.longValue() : 0L));
    }

    /** First transfer with the given id, or null. */
    public static Job findTransfer(long id) {
        for (Object obj : ((UiState) state.getValue()).transfers) {
            if (((Job) obj).jobId == id) {
                return (Job) obj;
            }
        }
        return null;
    }

    /**
     * A job still in pendingIds has not started. It loses its payload, any open source is closed
     * and its entry is updated through mapTransfers. A running job only has its cancelled flag set
     * here, and nothing in this method interrupts it.
     */
    public static void cancelTransfer(long id) {
        // The removal is the test: it succeeds only when the id is still waiting, so a job that
        // has started takes only the flag path.
        if (pendingIds.remove(Long.valueOf(id))) {
            Object payload = payloads.remove(Long.valueOf(id));
            OpenFile openFile;
            if (payload instanceof OpenFile) {
                openFile = (OpenFile) payload;
            } else {
                openFile = null;
            }
            if (openFile != null) {
                openFile.close();
            }
            mapTransfers(id, new app.actions.ActionHandler(13));
        }
        // This runs even after the pending branch, so an id found in both places is handled both
        // ways.
        TransferState transferState = (TransferState) activeTransfers.get(id);
        if (transferState != null) {
            transferState.cancelled = true;
        }
    }

    /**
     * Runs only the first time, while appContext is still null, so later calls change neither the
     * context nor the default device name.
     */
    public static void init(ContextWrapper context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
            String name = null;
            Object sysName;
            try {
                // Reading the system setting may throw. The error is caught and the result is used
                // only when it is not a Failure.
                sysName = Settings.Global.getString(requireContext().getContentResolver(), "device_name");
            } catch (Throwable e) {
                sysName = kotlin.ResultKt.createFailure(e);
            }
            // A readable value that passes the check on the next lines becomes the name;
            // otherwise, or when the value is unreadable, the device model is used.
            String stringValue = (String) (sysName instanceof Failure ? null : sysName);
            if (stringValue != null) {
                if (!kotlin.text.StringsKt.isBlank(stringValue)) {
                    name = stringValue;
                }
                if (name == null) {
                    name = Build.MODEL;
                }
            } else {
                name = Build.MODEL;
            }
            TransferClient.defaultName = name;
            // Loads the stored settings into the snapshot as soon as the context is available.
            refreshState();
        }
    }

    /**
     * Turns the peer's link report into text for the UI. When the peer is not connected, it
     * returns a LinkUi with only the tip if verdict is "none", and null for any other verdict.
     */
    public static LinkUi parseLinkInfo(JSONObject response) {
        String WIFI;
        String linkSuffix;
        if (!response.optBoolean("connected")) {
            if (!Intrinsics.areEqual(response.optString("verdict"), "none")) {
                return null;
            }
            String tip = response.optString("tip");
            return new LinkUi("", tip, false);
        } else {
            String radio = response.optString("radio");
            if (radio != null) {
                // Known radio standards are shown as their Wi-Fi generation; any other value,
                // including an empty one, is shown as given.
                switch (radio) {
                    case "802.11be":
                        WIFI = "Wi-Fi 7";
                        break;
                    case "802.11ax":
                        WIFI = "Wi-Fi 6";
                        break;
                    case "802.11ac":
                        WIFI = "Wi-Fi 5";
                        break;
                    case "802.11n":
                        WIFI = "Wi-Fi 4";
                        break;
                    default:
                        WIFI = response.optString("radio");
                        break;
                }
            } else {
                WIFI = response.optString("radio");
            }
            // Rates that are zero or missing become Double.MAX_VALUE, so the minimum below picks
            // the rate that was actually reported. Example: rx 866 and tx 0 gives a link of 866
            // and the part "866 Mbps link". When both rates are zero, the minimum stays at
            // MAX_VALUE and the link part is left out.
            double rx = response.optDouble("rx", 0.0);
            Double positiveRx = Double.valueOf(rx);
            if (!(rx > 0.0)) {
                positiveRx = null;
            }
            double rx2 = positiveRx != null ? positiveRx.doubleValue() : Double.MAX_VALUE;
            double tx = response.optDouble("tx", 0.0);
            Double positiveTx = Double.valueOf(tx);
            if (!(tx > 0.0)) {
                positiveTx = null;
            }
            double tx2 = positiveTx != null ? positiveTx.doubleValue() : Double.MAX_VALUE;
            double link = Math.min(rx2, tx2);
            String band = response.optString("band");
            // Each part is null when its source is empty or has no value, and the parts are
            // combined with the middle-dot separator on the return line.
            ArrayList parts = (ArrayList) kotlin.collections.ArraysKt.filterNotNull(new String[]{WIFI.length() == 0 ? null : WIFI, band.length() == 0 ? null : band, link < Double.MAX_VALUE ? ((int) link) + " Mbps link" : null});
            boolean good = Intrinsics.areEqual(response.optString("verdict"), "good");
            // Example: maxMBs 54.7 is cut to an int and gives the text "Best case on this link:
            // about 54 MB/s. ". A value of 0 or less gives no such sentence.
            double maxMBs = response.optDouble("maxMBs", 0.0);
            if (maxMBs > 0.0) {
                linkSuffix = b2.i0_2.j("Best case on this link: about ", (int) maxMBs, " MB/s. ");
            } else {
                linkSuffix = "";
            }
            // The tip is added only when the verdict is not "good", and the combined text is
            // passed through a final string step before it is stored.
            return new LinkUi(kotlin.collections.CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null), kotlin.text.StringsKt.trim(linkSuffix + (!good ? response.optString("tip") : "")).toString(), good);
        }
    }

    /**
     * Carries out one queued job according to the type of its payload. sendState keeps the resume
     * position between attempts: the entry index, the cached folder listing, the open sink and the
     * upload progress. A retry therefore continues at the item where the last attempt stopped. An
     * unknown payload or a missing payload throws "Nothing to send".
     */
    public static void sendItems(TransferClient client, TransferState transferState, PaintWrapper sendState, long jobId) throws Exception {
        Object payload = BeamApp.payloads.get(jobId);
        if (payload instanceof OpenFile) {
            UploadProgress progress = (UploadProgress) sendState.progress;
            OpenFile source = (OpenFile) payload;
            TransferClient.resumeUpload(client, source, transferState, "", progress);
            return;
        } else if (payload instanceof CameraItem) {
            CameraItem cameraItem = (CameraItem) payload;
            // The camera source is closed in finally, so a failed upload does not leave the media
            // stream open.
            OpenFile opened = TransferUtils.openSource(requireContext(), cameraItem.uri, cameraItem.name);
            try {
                TransferClient.resumeUpload(client, opened, transferState, "Camera backup", (UploadProgress) sendState.progress);
            } finally {
                opened.close();
            }
            // backup_since is moved forward to this item's date_added only after a successful
            // upload, and never backward. The next camera query then starts after it. Example:
            // stored 1000 and dateAdded 1200 stores 1200.
            BeamPrefs.setBackupSince(requireContext(), Math.max(requireContext().getSharedPreferences("beam_settings", 0).getLong("backup_since", System.currentTimeMillis() / 1000), cameraItem.dateAdded));
            MutableStateFlow stateFlow = state;
            Object value;
            UiState uiState;
            do {
                value = stateFlow.getValue();
                uiState = (UiState) value;
            } while (!stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, null, null, null, null, false, null, null, false, null, BackupUi.copy(uiState.backup, false, false, 0, 0L, cameraItem.name, 15), false, null, null, false, 126975)));
        } else if (!(payload instanceof FolderEntry)) {
            if (!(payload instanceof FileItem)) {
                throw new Exception("Nothing to send");
            }
            FileItem item = (FileItem) payload;
            // Names that come from the peer are checked before they are used as local paths, so a
            // name with a ".." segment throws and nothing is written.
            requireRelativePath(item.name);
            if (!item.folder) {
                DownloadSink sink = (DownloadSink) sendState.sink;
                // A sink left from a failed earlier attempt is reused, so the download continues
                // into the same output instead of opening a new file.
                if (sink == null) {
                    sink = TransferUtils.openDownloadSink(requireContext(), item.name, "Download/Beam");
                    sendState.sink = sink;
                }
                TransferClient.uploadFile(client, item.name, item.size, sink, transferState, (UploadProgress) sendState.progress);
                sink.finish();
                // The sink is cleared only after finish succeeds, so an exception before this
                // point leaves it in place for the retry.
                sendState.sink = null;
                mapTransfers(jobId, new SwitchLambda(4, sink));
                recordReceived(item);
            } else {
                List entries = (ArrayList) sendState.entries;
                if (entries == null) {
                    // The folder listing is fetched only once per job and cached in
                    // sendState.entries. A resumed job keeps the same entry order, so
                    // sendState.index still points at the right entry.
                    String body = client.get("/api/folder", "name=".concat(w5.l_2.B(item.name)));
                    JSONArray array = new JSONArray(body);
                    kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, array.length());
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    while (true) {
                        kotlin.collections.IntIterator rangeIterator = (kotlin.collections.IntIterator) iterator;
                        if (!rangeIterator.hasNext()) {
                            break;
                        }
                        JSONObject child = array.getJSONObject(rangeIterator.nextInt());
                        String rel = child.getString("rel");
                        Long size = child.getLong("size");
                        list.add(new Pair(rel, size));
                    }
                    sendState.entries = list;
                    entries = list;
                }
                int index = sendState.index;
                int count = entries.size();
                // Starts at the saved index, so entries completed in an earlier attempt are not
                // fetched again.
                while (index < count) {
                    Pair entry = (Pair) entries.get(index);
                    String rel = (String) entry.getFirst();
                    requireRelativePath(rel);
                    long size = ((Number) entry.getSecond()).longValue();
                    // baseBytes is recomputed before each entry from the sizes summed on these
                    // lines, and the transfer's byte progress counts from that base.
                    AtomicLong baseBytes = transferState.pending;
                    Iterator doneIterator = kotlin.collections.CollectionsKt.take(entries, index).iterator();
                    long done = 0L;
                    while (doneIterator.hasNext()) {
                        done = ((Number) ((Pair) doneIterator.next()).getSecond()).longValue() + done;
                    }
                    baseBytes.set(done);
                    mapTransfers(jobId, new FileListUpdate(index, entries, 1));
                    String parent;
                    // The folder part of rel is the text before the slash found here, or empty
                    // when none is found. The file then lands under Download/Beam, inside the
                    // folder's own name and that sub-path.
                    int slash = kotlin.text.StringsKt.lastIndexOf(rel, '/', kotlin.text.StringsKt.getLastIndex(rel), false);
                    if (slash == -1) {
                        parent = "";
                    } else {
                        parent = rel.substring(0, slash);
                    }
                    DownloadSink sink = (DownloadSink) sendState.sink;
                    if (sink == null) {
                        sink = TransferUtils.openDownloadSink(requireContext(), kotlin.text.StringsKt.substringAfterLast(rel, '/', rel), "Download/Beam/" + item.name + (parent.length() == 0 ? "" : "/".concat(parent)));
                        sendState.sink = sink;
                    }
                    TransferClient.uploadFile(client, item.name + "/" + rel, size, sink, transferState, (UploadProgress) sendState.progress);
                    sink.finish();
                    sendState.sink = null;
                    // The upload progress is cleared between entries, so the next entry does not
                    // resume with the previous entry's session or finished parts.
                    UploadProgress progress = (UploadProgress) sendState.progress;
                    progress.uploadId = null;
                    ((ConcurrentHashMap.KeySetView) progress.haveChunks).clear();
                    index++;
                    // The index is saved after each finished entry; a failure inside the loop
                    // leaves it at the entry that failed.
                    sendState.index = index;
                }
                // The folder is recorded as received only after every entry has finished.
                recordReceived(item);
            }
        } else {
            // A multi-file send keeps its position in sendState.index, so a retry skips files
            // already sent.
            int index = sendState.index;
            List items = ((FolderEntry) payload).items;
            int count = items.size();
            while (index < count) {
                FileInfo info = (FileInfo) items.get(index);
                AtomicLong baseBytes = transferState.pending;
                Iterator doneIterator = kotlin.collections.CollectionsKt.take(items, index).iterator();
                long done = 0L;
                while (doneIterator.hasNext()) {
                    done += ((FileInfo) doneIterator.next()).size;
                }
                baseBytes.set(done);
                mapTransfers(jobId, new CountCopier(index));
                OpenFile opened = TransferUtils.openSource(requireContext(), info.uri, info.name);
                try {
                    // info.dir is passed in the position that the camera branch fills with
                    // "Camera backup".
                    TransferClient.resumeUpload(client, opened, transferState, info.dir, (UploadProgress) sendState.progress);
                } finally {
                    opened.close();
                }
                index++;
                sendState.index = index;
            }
        }
    }

    /**
     * Splits the path on both slash and backslash and rejects any segment that is exactly "..".
     * Example: "a/../b" and "a\..\b" throw, while "a..b" and "..hidden" pass.
     */
    private static void requireRelativePath(String path) throws Exception {
        for (String segment : path.split("[/\\\\]")) {
            if (segment.equals("..")) {
                throw new Exception("Invalid path: " + path);
            }
        }
    }

    /**
     * Returns the context stored by init, or throws the uninitialized-property exception for "app"
     * when init has not run. The final throw is never reached.
     */
    public static Context requireContext() {
        Context context = appContext;
        if (context != null) return context;
        Intrinsics.throwUninitializedPropertyAccessException("app");
        throw null;
    }

    /**
     * The payload is stored before the job is published and the id is queued, so the transfer
     * service never takes an id whose payload is missing.
     */
    public static void queueDownload(FileItem item) {
        long id = nextTransferId.getAndIncrement();
        payloads.put(id, item);
        String name = item.name;
        long size = item.size;
        boolean folder = item.folder;
        JobKind jobKind;
        if (folder) {
            jobKind = JobKind.Folder;
        } else {
            jobKind = JobKind.File;
        }
        // A folder job counts its items; a single file counts as 1.
        int count = 1;
        if (folder) {
            count = item.count;
        }
        updateTransfer(new Job(id, name, size, SlideDirection.Down, jobKind, count, 5104));
        pendingIds.add(Long.valueOf(id));
        TransferUtils.startTransferService(requireContext());
    }

    /**
     * Records a received file for the saved device under the key "name|size", so the UI can mark
     * files already fetched. Nothing happens when no device is saved.
     */
    public static void recordReceived(FileItem item) {
        SavedDevice device = BeamPrefs.loadDevice(requireContext());
        if (device != null) {
            String deviceId = device.id;
            Context context = requireContext();
            String key = item.name + "|" + item.size;
            SharedPreferences prefs = context.getSharedPreferences("beam", 0);
            String str = "got_".concat(deviceId);
            Set set = BeamPrefs.getGotSet(context, deviceId);
            // Copies the existing set into a LinkedHashSet in order and adds the new key. Adding a
            // key that is already present leaves the set unchanged.
            LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
            linkedHashSet.addAll(set);
            linkedHashSet.add(key);
            // Keep only the 500 most recent keys
            prefs.edit().putStringSet(str, kotlin.collections.CollectionsKt.toSet(kotlin.collections.CollectionsKt.takeLast(kotlin.collections.CollectionsKt.toList(linkedHashSet), 500))).apply();
            MutableStateFlow stateFlow;
            Object value;
            UiState uiState;
            do {
                stateFlow = state;
                value = stateFlow.getValue();
                uiState = (UiState) value;
            } while (!stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, null, null, null, null, false, BeamPrefs.getGotSet(requireContext(), deviceId), null, false, null, null, false, null, null, false, 130815)));
        }
    }

    /** True when any photo or video read permission, full or partial, is granted. */
    public static boolean hasMediaPermission() {
        // Before API 33 the single storage permission stands for both photos and videos; from API
        // 33 the image and video permissions are checked separately.
        List permissions;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            permissions = kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
        } else {
            permissions = kotlin.collections.CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
        }
        // On API 34 and later, granted partial access to user-selected media is enough and returns
        // true at once. Otherwise any one permission from the list with a result of 0 returns
        // true.
        if (sdk < 34 || a.a_2.o(requireContext(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != PackageManager.PERMISSION_GRANTED) {
            if (!permissions.isEmpty()) {
                for (Object element : permissions) {
                    String permission = (String) element;
                    if (a.a_2.o(requireContext(), permission) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Posts a notification on the "events" channel. The channel is created on every call, which
     * Android treats as a no-op or an update when the channel already exists.
     */
    public static void showNotification(String title, String body, Uri openUri) {
        NotificationManager nm = requireContext().getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel("events", "Received files and clipboard", NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent;
        // With a uri, tapping the notification opens the file with a viewer and grants it read
        // access. The MIME type is looked up from the title together with the "Received " text.
        // Without a uri, tapping opens MainActivity.
        if (openUri != null) {
            intent = new Intent("android.intent.action.VIEW").setDataAndType(openUri, TransferUtils.getMimeType(kotlin.text.StringsKt.removePrefix(title, "Received "))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(requireContext(), MainActivity.class);
        }
        // The title's hash code is both the PendingIntent request code and the notification id, so
        // a second notification with the same title replaces the first one.
        PendingIntent contentIntent = PendingIntent.getActivity(requireContext(), title.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            int hashCode = title.hashCode();
            Context context = BeamApp.requireContext();
            // Defaults holder for the builder below
            Notification notification = new Notification();
            notification.when = System.currentTimeMillis();
            notification.audioStreamType = -1;
            notification.icon = R.drawable.ic_stat_beam;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            Notification.Builder builder = new Notification.Builder(context, "events");
            builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                    .setContent(notification.contentView).setTicker(notification.tickerText, null)
                    .setVibrate(notification.vibrate)
                    .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                    .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setDefaults(notification.defaults)
                    .setContentTitle(w5.l_2.P(title)).setContentText(w5.l_2.P(body)).setContentInfo(null)
                    .setContentIntent(contentIntent).setDeleteIntent(notification.deleteIntent)
                    .setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                    .setNumber(0).setProgress(0, 0, false);
            builder.setLargeIcon((Icon) null);
            builder.setSubText(null).setUsesChronometer(false).setPriority(Notification.PRIORITY_DEFAULT);
            builder.setShowWhen(true);
            builder.setLocalOnly(false);
            builder.setGroup(null);
            builder.setSortKey(null);
            builder.setGroupSummary(false);
            builder.setCategory(null);
            // Fixed accent color as a packed ARGB int.
            builder.setColor(-6657025);
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
            builder.setPublicVersion(null);
            builder.setSound(notification.sound, notification.audioAttributes);
            builder.setExtras(null);
            builder.setRemoteInputHistory((CharSequence[]) null);
            builder.setBadgeIconType(0);
            builder.setSettingsText(null);
            builder.setShortcutId(null);
            builder.setTimeoutAfter(0L);
            builder.setGroupAlertBehavior(0);
            // The channel decides sound, vibration and lights
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            builder.setAllowSystemGeneratedContextualActions(true);
            builder.setBubbleMetadata(null);
            // An extra builder step is applied only on API 36 and later.
            if (Build.VERSION.SDK_INT >= 36) {
                b.b_2.f(builder);
            }
            nm.notify(hashCode, builder.build());
        } catch (Throwable e) {
            // Any failure while building or posting is caught, so a notification problem never
            // reaches the caller.
            kotlin.ResultKt.createFailure(e);
        }
    }

    /** Launches the background job for the given uris on the session scope. */
    public static void shareUris(List uris) {
        ShareUrisLambda shareUriLambda = new ShareUrisLambda(uris, null, 1);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, shareUriLambda);
    }

    /**
     * Adds a holder and starts the session loop unless a scan job already exists and reports true.
     * Holders are a set, so registering the same id twice needs only one unregister.
     */
    public static void registerHolder(String id) {
        ConcurrentHashMap.KeySetView holderSet = BeamApp.holders;
        holderSet.add(id);
        kotlinx.coroutines.Job job = scanJob;
        if (job != null && job.isActive()) {
            return;
        }
        SessionContinuation session = new SessionContinuation(2, null);
        scanJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, session);
    }

    /**
     * One session step, which runs and then suspends for a delay. It returns COROUTINE_SUSPENDED
     * when the delay suspends, so the caller has to pass that value on. Without a saved device it
     * runs discovery and publishes what it found. Otherwise it makes sure a client is connected
     * and then polls the peer.
     */
    public static final Object runSession(SessionContinuation cont) throws InterruptedException {
        SavedDevice device = BeamPrefs.loadDevice(requireContext());
        if (device == null) {
            BeamApp.activePeer = null;
            MutableStateFlow stateFlow = state;
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, PairingState.NotPaired, null, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null, false, null, null, false, null, null, false, null, null, false, 131046))) {
            }
            // The multicast lock is not reference-counted, so the single release in finally undoes
            // the acquire even if the acquire was repeated. Failures to acquire or release are
            // only caught, and discovery runs anyway.
            WifiManager.MulticastLock lock = BeamApp.requireContext().getSystemService(WifiManager.class).createMulticastLock("beam-discovery");
            lock.setReferenceCounted(false);
            try {
                lock.acquire();
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
            List found;
            try {
                found = app.transfer2.Discovery.find(NetworkInterfaceUtils.findLocalNetworks(requireContext()), 2500L, null);
            } finally {
                try {
                    lock.release();
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
            }
            MutableStateFlow stateFlow2 = state;
            Object value2;
            while (!stateFlow2.compareAndSet(value2 = stateFlow2.getValue(), UiState.copy((UiState) value2, null, null, found, null, null, null, null, false, null, null, false, null, null, false, null, null, false, 131067))) {
            }
            return Unit.INSTANCE;
        }
        // A client that is already connected skips straight to polling. Connection setup runs only
        // while activePeer is null.
        TransferClient transferClient = BeamApp.activePeer;
        if (transferClient == null) {
            MutableStateFlow stateFlow3 = state;
            Object value3;
            while (!stateFlow3.compareAndSet(value3 = stateFlow3.getValue(), UiState.copy((UiState) value3, PairingState.Searching, device.name, null, null, null, null, null, false, null, null, false, null, null, false, null, null, false, 131068))) {
            }
            String host = device.host;
            String str = device.id;
            transferClient = connectTo(device, host, device.port);
            if (transferClient == null) {
                // Stored address failed; look the peer up again on the network
                Function0 discoverFn = new StateClickAction(4, device);
                WifiManager.MulticastLock lock = BeamApp.requireContext().getSystemService(WifiManager.class).createMulticastLock("beam-discovery");
                lock.setReferenceCounted(false);
                try {
                    lock.acquire();
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
                Object discoveredList;
                try {
                    discoveredList = discoverFn.invoke();
                } finally {
                    try {
                        lock.release();
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                }
                // Looks in the discovery result for the device whose id matches the saved id;
                // match stays null when none matches.
                Iterator iterator = ((List) discoveredList).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((DiscoveredDevice) match).id.equals(str));
                DiscoveredDevice fresh = (DiscoveredDevice) match;
                if (fresh != null) {
                    String freshHost = fresh.host;
                    transferClient = connectTo(device, freshHost, fresh.port);
                    if (transferClient != null) {
                        Context context = requireContext();
                        int port = fresh.port;
                        String name = device.name;
                        String token = device.token;
                        // After a successful reconnect at a new address, the new host and port are
                        // saved with the same id, name and token, so the next connect attempt
                        // tries that address first.
                        context.getSharedPreferences("beam", 0).edit().putString("id", str).putString("name", name)
                                .putString("token", token).putString("host", freshHost).putInt("port", port).apply();
                    } else {
                        transferClient = null;
                    }
                } else {
                    transferClient = null;
                }
            }
            if (transferClient == null) {
                // Retries come sooner while the UI is registered (1000 ms) than in the background
                // (6000 ms).
                Object delayed = kotlinx.coroutines.DelayKt.delay(BeamApp.holders.contains("ui") ? 1000L : 6000L, cont);
                if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return delayed;
                }
                return Unit.INSTANCE;
            }
            BeamApp.activePeer = transferClient;
            MutableStateFlow stateFlow5 = state;
            Object value5;
            while (!stateFlow5.compareAndSet(value5 = stateFlow5.getValue(), UiState.copy((UiState) value5, PairingState.Connected, device.name, null, null, null, null, null, false, null, null, false, null, null, false, null, null, false, 131068))) {
            }
            ArrayList arrayList = BeamApp.pendingUris;
            List uris;
            // The list is copied and cleared under its lock, so a uri that is added at the same
            // time is either in this batch or left for a later one, never lost.
            synchronized (arrayList) {
                uris = kotlin.collections.CollectionsKt.toList(arrayList);
                arrayList.clear();
            }
            if (!uris.isEmpty()) {
                shareUris(uris);
            }
        }
        try {
            ArrayList files = transferClient.list();
            LinkUi link;
            // Link info is fetched only while the UI holder is registered. Otherwise the last
            // known link is kept, and a failed fetch gives null.
            if (BeamApp.holders.contains("ui")) {
                Object result;
                try {
                    result = parseLinkInfo(new JSONObject(transferClient.get("/api/link", "")));
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                link = (LinkUi) (result instanceof Failure ? null : result);
            } else {
                UiState current = (UiState) BeamApp.state.getValue();
                link = current.link;
            }
            MutableStateFlow stateFlow6 = state;
            Set got;
            Object value6;
            UiState uiState9;
            do {
                value6 = stateFlow6.getValue();
                uiState9 = (UiState) value6;
                got = BeamPrefs.getGotSet(requireContext(), device.id);
            } while (!stateFlow6.compareAndSet(value6, UiState.copy(uiState9, PairingState.Connected, null, null, files, link, null, null, false, got, null, false, null, null, false, null, null, false, 130790)));
            // Order matters: the published file list and got set come first, and then the new
            // files are queued against the same list.
            enqueueNewFiles(device.id, files);
            syncClipboard(transferClient, device.id);
            syncCameraBackup();
            // Update check every 6 hours
            if (System.currentTimeMillis() - lastBackupCheck > 21600000L) {
                lastBackupCheck = System.currentTimeMillis();
                checkForUpdate(transferClient);
            }
        } catch (Exception e) {
            // Any failure drops the client, so the next step connects again. On a 403 the stored
            // push and got keys are passed to BeamPrefs first. This path returns at once, with no
            // delay.
            if (e instanceof HttpException && ((HttpException) e).code == 403) {
                BeamPrefs.keepPushAndGotKeys(requireContext());
            }
            BeamApp.activePeer = null;
            return Unit.INSTANCE;
        }
        // Polling is more frequent with the UI registered (2000 ms) than without it (3500 ms).
        Object delayed = kotlinx.coroutines.DelayKt.delay(BeamApp.holders.contains("ui") ? 2000L : 3500L, cont);
        if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return delayed;
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors the peer's clipboard when the clipboard setting is on. A failed request or
     * unreadable JSON does nothing. An "off" reply updates the snapshot with nothing else done.
     * Non-empty text is always shown in the UI, but the device clipboard is written only for a new
     * sequence number.
     */
    public static void syncClipboard(TransferClient client, String id) {
        if (BeamPrefs.getSettingEnabled(requireContext(), "clipboard")) {
            Object response;
            try {
                String body = client.get("/api/clip", "");
                response = new JSONObject(body);
            } catch (Throwable throwable) {
                response = kotlin.ResultKt.createFailure(throwable);
            }
            JSONObject clip = (JSONObject) (response instanceof Failure ? null : response);
            if (clip != null) {
                if (clip.optBoolean("off")) {
                    MutableStateFlow stateFlow = state;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, null, null, null, null, null, null, null, false, null, null, false, null, null, false, null, null, false, 130559))) {
                    }
                } else {
                    long seq = clip.optLong("seq");
                    String text = clip.optString("text");
                    String from = clip.optString("from");
                    if (text.length() > 0) {
                        MutableStateFlow stateFlow2 = state;
                        Object value2;
                        UiState uiState;
                        long at;
                        do {
                            value2 = stateFlow2.getValue();
                            uiState = (UiState) value2;
                            at = clip.optLong("at");
                        } while (!stateFlow2.compareAndSet(value2, UiState.copy(uiState, null, null, null, null, null, null, null, false, null, new ClipUi(text, from, at), false, null, null, false, null, null, false, 130559)));
                    }
                    // A stored value of -1 means this device has never been synced. The first seq
                    // seen is then stored without copying, so old clipboard text is not pasted
                    // when a device is first connected.
                    long stored = requireContext().getSharedPreferences("beam_settings", 0).getLong("clip_".concat(id), -1L);
                    Long lastSeq = stored;
                    if (stored < 0L) {
                        lastSeq = null;
                    }
                    // A seq lower than the stored one is also stored without copying, so the next
                    // higher number counts as new. Example: stored 7, then seq 3 stores 3 and
                    // copies nothing.
                    if (lastSeq == null || seq < lastSeq) {
                        BeamPrefs.setClipTime(requireContext(), id, seq);
                        return;
                    }
                    // An equal seq does nothing. Example: stored 7 and seq 9 stores 9, and the
                    // text is copied when it came from "laptop".
                    if (seq != lastSeq.longValue()) {
                        BeamPrefs.setClipTime(requireContext(), id, seq);
                        if (Intrinsics.areEqual(from, "laptop") && text.length() > 0) {
                            lastClipboardText = text;
                            Looper mainLooper = Looper.getMainLooper();
                            // The clipboard write is posted to the main looper rather than done on
                            // the polling thread.
                            new Handler(mainLooper).post(new CopyToClipboard(8, text));
                            // A notification is shown only while the UI holder is absent, with the
                            // peer name from the snapshot and the text passed through a length
                            // step with 80.
                            if (!BeamApp.holders.contains("ui")) {
                                showNotification("Copied from ".concat(((UiState) BeamApp.state.getValue()).laptop), kotlin.text.StringsKt.take(text, 80), null);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Without a connected peer the text is dropped, and neither pendingText nor the state changes.
     * Otherwise the send runs on the session scope, and this call returns before the send
     * completes.
     */
    public static void sendText(String text) {
        TransferClient transferClient = BeamApp.activePeer;
        if (transferClient == null) {
            return;
        }
        pendingText = text;
        MutableStateFlow stateFlow = state;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, null, null, null, null, null, null, null, false, null, null, false, null, null, false, null, null, false, 129023))) {
        }
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendTextLambda(transferClient, text, null, 2));
    }

    /**
     * Saves the setting first, then applies its side effects, then reloads every setting into the
     * snapshot. Keys other than "backup" and "background" are only saved and reloaded.
     */
    public static void setSetting(String key, boolean value) {
        requireContext().getSharedPreferences("beam_settings", 0).edit().putBoolean(key, value).apply();
        switch (key) {
            case "backup":
                if (value) {
                    // Turning backup on resets backup_since to the current time in seconds,
                    // matching MediaStore date_added, so only media added from now on is backed
                    // up.
                    BeamPrefs.setBackupSince(requireContext(), System.currentTimeMillis() / 1000);
                }
                break;
            case "background":
                Context context = BeamApp.requireContext();
                if (value) {
                    TransferUtils.startReadyService(context);
                }
                else {
                    context.stopService(new Intent(context, ReadyService.class));
                }
                break;
        }
        refreshState();
    }

    /**
     * Rebuilds the transfers list and applies the transform to every job with this id, not just
     * the first one. The transform can run more than once when compareAndSet loses to another
     * writer, so it must not have side effects that break when repeated.
     */
    public static void mapTransfers(long id, Function1 transform) {
        MutableStateFlow stateFlow;
        Object value;
        UiState uiState;
        ArrayList list;
        do {
            stateFlow = state;
            value = stateFlow.getValue();
            uiState = (UiState) value;
            Iterable transfers = uiState.transfers;
            list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(transfers, 10));
            for (Job job : (Iterable<Job>) transfers) {
                if (job.jobId == id) {
                    job = (Job) transform.invoke(job);
                }
                list.add(job);
            }
        } while (!stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, null, null, list, null, false, null, null, false, null, null, false, null, null, false, 131039)));
    }

    /** Publishes the backup status and queues new camera media when no backup job is pending. */
    public static void syncCameraBackup() {
        // Counts backup jobs that are Queued or Running. New camera media is queried only when
        // this count is zero, so at most one batch is pending at a time.
        boolean enabled = BeamPrefs.getSettingEnabled(requireContext(), "backup");
        boolean perm = hasMediaPermission();
        MutableStateFlow stateFlow = state;
        List transfers = ((UiState) stateFlow.getValue()).transfers;
        JobKind backup = JobKind.Backup;
        int index = 0;
        int queued;
        if (transfers != null && transfers.isEmpty()) {
            queued = 0;
        } else {
            Iterator iterator = transfers.iterator();
            queued = 0;
            while (iterator.hasNext()) {
                Job job = (Job) iterator.next();
                if (job.kind == backup) {
                    JobState jobState = job.state;
                    // The counter is checked for int overflow in the same way as a checked count.
                    if ((jobState == JobState.Queued || jobState == JobState.Running) && ++queued < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        Object value;
        UiState uiState;
        do {
            value = stateFlow.getValue();
            uiState = (UiState) value;
        } while (!stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, null, null, null, null, false, null, null, false, null, BackupUi.copy(uiState.backup, enabled, perm, queued, BeamPrefs.getBackupTotal(requireContext()), null, 16), false, null, null, false, 126975)));
        // The query needs the setting, a media permission and no pending backup jobs; otherwise
        // only the status is published.
        if (enabled && perm && queued <= 0) {
            String[] args = new String[1];
            // With no stored backup_since, the current time in seconds is used, so nothing older
            // than now is picked up.
            long since = requireContext().getSharedPreferences("beam_settings", 0).getLong("backup_since", System.currentTimeMillis() / 1000);
            Bundle queryArgs = new Bundle();
            // Selects images (media_type 1) and videos (media_type 3) under DCIM newer than
            // backup_since, oldest first (sort direction 0 is ascending), at most 25 per query.
            // Because backup_since advances as each upload succeeds, later queries continue from
            // the last item that was sent.
            queryArgs.putString("android:query-arg-sql-selection", "(media_type=1 OR media_type=3) AND date_added>? AND relative_path LIKE 'DCIM/%'");
            args[0] = String.valueOf(since);
            queryArgs.putStringArray("android:query-arg-sql-selection-args", args);
            queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{"date_added"});
            queryArgs.putInt("android:query-arg-sort-direction", 0);
            queryArgs.putInt("android:query-arg-limit", 25);
            String[] projection = {"_id", "_display_name", "_size", "date_added", "media_type"};
            ArrayList items = new ArrayList();
            try {
                Cursor cursor = requireContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, queryArgs, null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            long mediaId = cursor.getLong(0);
                            // The content uri is built from the Video or Images collection
                            // according to media type, so it points at the media item rather than
                            // the generic Files entry.
                            Uri collection = cursor.getInt(4) == 3 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            Uri imageUri = ContentUris.withAppendedId(collection, mediaId);
                            String name = cursor.getString(1);
                            if (name == null) {
                                name = "photo";
                            }
                            long size = cursor.getLong(2);
                            long date = cursor.getLong(3);
                            CameraItem cameraItem = new CameraItem(imageUri, name, size, date);
                            items.add(new Pair(Long.valueOf(mediaId), cameraItem));
                        }
                    } catch (Throwable e) {
                        // On an error the cursor is handed over with the error and the error is
                        // rethrown. The outer catch then absorbs it, and the rows read so far are
                        // still processed.
                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                }
            } catch (Throwable cameraBackup) {
                kotlin.ResultKt.createFailure(cameraBackup);
            }
            int size = items.size();
            while (index < size) {
                Pair pair = (Pair) items.get(index);
                index++;
                long mediaId = ((Number) pair.getFirst()).longValue();
                CameraItem cameraItem = (CameraItem) pair.getSecond();
                // Only media ids not yet in backedUpIds get a job, so rows returned again by a
                // later query are skipped in this process.
                if (backedUpIds.add(mediaId)) {
                    long id = BeamApp.nextTransferId.getAndIncrement();
                    BeamApp.payloads.put(id, cameraItem);
                    updateTransfer(new Job(id, cameraItem.name, cameraItem.size, SlideDirection.Up, backup, 0, 7152));
                    BeamApp.pendingIds.add(id);
                }
            }
            // The service is started whenever the query returned rows, even if every row was
            // skipped as a duplicate.
            if (!items.isEmpty()) {
                TransferUtils.startTransferService(requireContext());
            }
        }
    }

    /**
     * Reloads every stored setting, the media permission, the backup total and the stats into the
     * snapshot; settings changes, init and screens call it to stay in step with storage.
     */
    public static void refreshState() {
        MutableStateFlow stateFlow;
        UiState uiState;
        do {
            stateFlow = state;
            uiState = (UiState) stateFlow.getValue();
        } while (!stateFlow.compareAndSet(uiState, UiState.copy(uiState, null, null, null, null, null, null, null, BeamPrefs.getSettingEnabled(requireContext(), "auto"), null, null, BeamPrefs.getSettingEnabled(requireContext(), "clipboard"), null, BackupUi.copy(uiState.backup, BeamPrefs.getSettingEnabled(requireContext(), "backup"), hasMediaPermission(), 0, BeamPrefs.getBackupTotal(requireContext()), null, 20), BeamPrefs.getSettingEnabled(requireContext(), "background"), BeamPrefs.loadStats(requireContext()), null, BeamPrefs.getSettingEnabled(requireContext(), "onboarded"), 35711)));
    }

    /**
     * First asks the peer's /api/app. When its code is above 3, it publishes an update taken from
     * the peer. Otherwise it fetches the published update JSON with httpClient and publishes an
     * update when apkCode is above 3. Errors in either request are caught and give no update.
     */
    public static void checkForUpdate(TransferClient client) {
        Object response;
        try {
            l2.q_2 url = new l2.q_2();
            url.n(client.baseUrl + "/api/app");
            String body = client.execute(url.e());
            response = new JSONObject(body);
        } catch (Throwable e) {
            response = kotlin.ResultKt.createFailure(e);
        }
        JSONObject peerInfo = (JSONObject) (response instanceof Failure ? null : response);
        MutableStateFlow stateFlow = state;
        if (peerInfo != null && peerInfo.optInt("code") > 3) {
            Object value;
            UiState uiState;
            String version;
            do {
                value = stateFlow.getValue();
                uiState = (UiState) value;
                version = peerInfo.optString("version");
            } while (!stateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, null, null, null, null, false, null, null, false, null, null, false, null, new UpdateUi(version, true, "", false, ""), false, 98303)));
        }
        else {
            Object latest;
            try {
                o5.r_2 presetClient = httpClient;
                l2.q_2 request = new l2.q_2();
                request.n("https://app-updates.example/latest.json");
                o5.t_2 built = request.e();
                o5.w_2 resp = new s5.h_2(presetClient, built).d();
                try {
                    // The body is read only on a successful response. Any other response leaves
                    // latest null, and the response is closed in both cases.
                    if (resp.c()) {
                        o5.y_2 responseBody = resp.j;
                        latest = new JSONObject(responseBody.h());
                    } else {
                        latest = null;
                    }
                } catch (Throwable e) {
                    // On a failure while reading, the response is handed over with the error and
                    // the error is rethrown. The outer catch turns it into a Failure, so no update
                    // is published.
                    kotlin.io.CloseableKt.closeFinally(resp, e);
                    throw e;
                }
                resp.close();
            } catch (Throwable e) {
                latest = kotlin.ResultKt.createFailure(e);
            }
            JSONObject check = (JSONObject) (!(latest instanceof Failure) ? latest : null);
            if (check != null && check.optInt("apkCode") > 3) {
                Object value2;
                UiState uiState2;
                String version;
                String apk;
                do {
                    value2 = stateFlow.getValue();
                    uiState2 = (UiState) value2;
                    version = check.optString("version");
                    apk = check.optString("apk");
                } while (!stateFlow.compareAndSet(value2, UiState.copy(uiState2, null, null, null, null, null, null, null, false, null, null, false, null, null, false, null, new UpdateUi(version, false, apk, false, ""), false, 98303)));
            }
        }
    }

    /**
     * Removes the holder and cancels the session loop only once no holder remains, so one screen
     * leaving does not stop polling that another holder still needs.
     */
    public static void unregisterHolder(String id) {
        ConcurrentHashMap.KeySetView holderSet = BeamApp.holders;
        holderSet.remove(id);
        if (holderSet.isEmpty()) {
            kotlinx.coroutines.Job job = scanJob;
            if (job != null) {
                job.cancel(null);
            }
            scanJob = null;
        }
    }

    /**
     * Returns a client only when the host is not empty and the peer's /api/info reports the saved
     * device id. Otherwise it returns null, so a different device found at the old address is
     * never accepted.
     */
    public static TransferClient connectTo(SavedDevice device, String host, int port) {
        if (host.length() != 0) {
            String token = device.token;
            SocketFactory factory = NetworkInterfaceUtils.socketFactoryFor(requireContext(), host);
            TransferClient client = new TransferClient(host, port, token, factory);
            try {
                String body = client.get("/api/info", "");
                if (Intrinsics.areEqual(new JSONObject(body).optString("id"), device.id)) {
                    return client;
                }
            } catch (Exception e) {
                // A 403 means the token was refused; the stored push and got keys are passed to
                // BeamPrefs. Every other failure falls through to null.
                if (e instanceof HttpException && ((HttpException) e).code == 403) {
                    BeamPrefs.keepPushAndGotKeys(requireContext());
                }
            }
        }
        return null;
    }
}
