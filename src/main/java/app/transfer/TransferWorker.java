/*
 * Runs a transfer service's work as two loops that share transferService.lock and its queued flag.
 * The queue loop (mode 0) takes job ids from BeamApp.pendingIds one at a time, waits
 * for an active peer, sends through BeamApp.sendItems with retries, and records the
 * outcome. Before the first job it starts a second worker in mode 1, the ticker, which samples
 * each TransferState in BeamApp.activeTransfers every 400 ms for speed and progress. When
 * the queue is empty, the queue loop clears queued, which ends the ticker, then joins it, releases
 * the wake and wifi locks and stops the service.
 */
package app.transfer;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;

import app.downloads.DownloadSink;
import app.transfer2.HttpException;
import app.transfer2.TransferClient;
import app.transfer2.TransferState;

import com.fenvifen.beam.TransferService;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Both loops run from invoke(); the queue loop builds its own ticker by constructing a second
 * TransferWorker with mode 1, and any mode other than 0 selects the ticker loop.
 */
public final class TransferWorker implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final TransferService service;

    public TransferWorker(TransferService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    /**
     * Blocks the calling thread for the life of the selected loop and returns only when that loop
     * ends normally; any Throwable, including checked ones from sleep and join, leaves through
     * rethrow unwrapped.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0: {
                    // Works through the queued transfers, holding wake and wifi locks until the queue is drained.
                    TransferService transferService = this.service;
                    int i = TransferService.NOTIFICATION_ID;
                    PowerManager powerManager = transferService.getSystemService(PowerManager.class);
                    WifiManager systemService2 = transferService.getApplicationContext().getSystemService(WifiManager.class);

                    // Level 1 with a 21,600,000 ms timeout, which is six hours, so the lock lapses
                    // by itself if the release at the end is never reached; it is stored on the
                    // service so that release can find it.
                    PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "beam:transfer");
                    newWakeLock.acquire(21600000L);
                    transferService.wakeLock = newWakeLock;

                    // One wifi lock is tried for each type, 3 then 4; each is made
                    // non-reference-counted, so the single release at shutdown frees it however
                    // many times it was acquired.
                    Iterable lockTypes = kotlin.collections.CollectionsKt.listOf(new Integer[]{3, 4});
                    ArrayList tags = new ArrayList<>();
                    for (Object lockType : lockTypes) {
                        int i2 = ((Number) lockType).intValue();

                        WifiManager.WifiLock obj = null;

                        Object obj2;
                        // A failure to create or acquire is caught and its createFailure result is
                        // stored in obj2 instead, so one lock type that fails does not stop the
                        // worker.
                        try {
                            WifiManager.WifiLock createWifiLock = systemService2.createWifiLock(i2, "beam:" + i2);
                            obj2 = createWifiLock;
                            createWifiLock.setReferenceCounted(false);
                            createWifiLock.acquire();
                        } catch (Throwable th) {
                            obj2 = kotlin.ResultKt.createFailure(th);
                        }
                        // Only a result that is not a kotlin.Result.Failure is treated as a held lock, so
                        // wifiLocks ends up holding zero, one or two locks.
                        if (!(obj2 instanceof kotlin.Result.Failure)) {
                            obj = (WifiManager.WifiLock) obj2;
                        }
                        if (obj != null) {
                            tags.add(obj);
                        }
                    }
                    transferService.wifiLocks = tags;

                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = BeamApp.state;
                    // Paired with unregisterHolder just before the service stops; the "ui" holder
                    // checked after a download is a separate name.
                    BeamApp.registerHolder("transfer");

                    // The ticker runs on its own beam-tick thread and exits by itself once queued
                    // turns false; it starts before the first job, so it samples every job this
                    // loop runs.
                    Thread ticker = kotlin.concurrent.ThreadsKt.thread(true, false, null, "beam-tick", -1, new TransferWorker(transferService, 1));

                    while (true) {
                        stateFlow = BeamApp.state;

                        final ConcurrentLinkedQueue concurrentLinkedQueue = BeamApp.pendingIds;
                        // A null poll does not end the loop by itself; emptiness is confirmed
                        // again under the lock first.
                        final Long l = (Long) concurrentLinkedQueue.poll();
                        if (l == null) {
                            int i4 = -1;

                            // Rechecking under transferService.lock ties clearing queued to a
                            // truly empty queue: if an id arrived after the poll, i4 stays -1 and
                            // the loop polls again instead of stopping with work left.
                            synchronized (transferService.lock) {
                                if (concurrentLinkedQueue.isEmpty()) {
                                    transferService.queued = false;
                                    i4 = transferService.lastStartId;
                                }
                            }

                            // Reached only after queued was cleared, so the shutdown below runs
                            // once and the method returns.
                            if (i4 != -1) {
                                // Waits for the ticker, which sees queued false within one 400 ms
                                // sleep, so no progress notification is posted after the locks are
                                // released.
                                ticker.join();
                                BeamApp.unregisterHolder("transfer");

                                // Release failures are swallowed so that the wifi locks and
                                // stopSelfResult are still reached.
                                try {
                                    PowerManager.WakeLock wakeLock = transferService.wakeLock;
                                    if (wakeLock != null) {
                                        wakeLock.release();
                                    }
                                } catch (Throwable th3) {
                                    kotlin.ResultKt.createFailure(th3);
                                }

                                Iterator iterator = transferService.wifiLocks.iterator();

                                while (iterator.hasNext()) {
                                    WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) iterator.next();
                                    try {
                                        wifiLock.release();
                                    } catch (Throwable th4) {
                                        kotlin.ResultKt.createFailure(th4);
                                    }
                                }
                                // Passes the start id read under the lock; Service.stopSelfResult
                                // stops the service only if that is still its most recent start
                                // id.
                                transferService.stopSelfResult(i4);
                                return kotlin.Unit.INSTANCE;
                            }
                        } else {

                            long longValue = l.longValue();
                            // An id with no matching job is dropped and the next id is polled.
                            Job findTransfer = BeamApp.findTransfer(longValue);
                            if (findTransfer == null) {
                                continue;
                            } else {

                                // One TransferState per job is published in cancelFlags under the
                                // job id before any sending, so the ticker samples it, and its
                                // cancelled flag is read throughout the waits and retries below.
                                TransferState transferState = new TransferState();

                                ConcurrentHashMap concurrentHashMap = BeamApp.activeTransfers;
                                concurrentHashMap.put(l, transferState);
                                // Handed to sendItems; on failure its sink field is read back as
                                // the DownloadSink to close and delete.
                                final PaintWrapper paintWrapper = new PaintWrapper();

                                BeamApp.mapTransfers(longValue, new app.actions.ActionHandler(14));
                                // Marks the start of the whole job, waits and retries included,
                                // for the duration reported on success.
                                long nanoTime = System.nanoTime();

                                // Time of this job's first send failure, with 0 meaning none yet;
                                // it is never reset, so the 30-minute limit counts from the first
                                // failure across all retries.
                                long firstFailure = 0L;
                                try {
                                    retry:
                                    while (true) {
                                        // 1,800,000 ms is 30 minutes allowed for finding a peer on
                                        // this pass.
                                        long deadline = System.currentTimeMillis() + 1800000L;
                                        while (true) {
                                            TransferClient activePeer;
                                            // Polls BeamApp.activePeer every 700 ms; a
                                            // cancel or a passed deadline forces activePeer to
                                            // null and ends the wait.
                                            if (!transferState.cancelled && System.currentTimeMillis() < deadline) {
                                                activePeer = BeamApp.activePeer;
                                                if (activePeer == null) {
                                                    Thread.sleep(700L);
                                                    continue;
                                                }
                                            } else {
                                                activePeer = null;
                                            }

                                            // A cancelled job fails with an IOException; otherwise
                                            // the message names the laptop from the current
                                            // UiState.
                                            if (activePeer == null) {
                                                if (transferState.cancelled) {
                                                    throw new IOException("Cancelled");
                                                }
                                                throw new Exception("Couldn't reach " + ((UiState) BeamApp.state.getValue()).laptop);
                                            }

                                            // The job gets the ActionHandler(15) update just
                                            // before every send attempt, retries included.
                                            try {
                                                BeamApp.mapTransfers(longValue, new app.actions.ActionHandler(15));
                                                BeamApp.sendItems(activePeer, transferState, paintWrapper, longValue);
                                            } catch (Throwable th) {
                                                HttpException e;
                                                if (th instanceof HttpException) {
                                                    e = (HttpException) th;
                                                } else {
                                                    e = null;
                                                }
                                                int code;
                                                // Only an HttpException carries a status; any other
                                                // failure counts as code 0.
                                                if (e != null) {
                                                    code = e.code;
                                                } else {
                                                    code = 0;
                                                }
                                                // Cancelled jobs and 4xx replies fail at once
                                                // without retry. A 404 is rethrown to the outer
                                                // catch, while a 503 or a non-HTTP error (code 0) is
                                                // retried.
                                                if (transferState.cancelled || 400 <= code && code < 500) {
                                                    throw th;
                                                }
                                                if (firstFailure == 0L) {
                                                    firstFailure = System.currentTimeMillis();
                                                }
                                                // Example: the first failure is at time t and
                                                // another comes at t plus 31 minutes; 1,860,000 ms
                                                // is more than 1,800,000, so the job fails with
                                                // "Connection lost".
                                                if (System.currentTimeMillis() - firstFailure > 1800000L) {
                                                    throw new Exception("Connection lost");
                                                }
                                                BeamApp.mapTransfers(longValue, new app.actions.ActionHandler(16));

                                                // Drops the peer only if it is still the one that
                                                // failed, so a peer set in the meantime is kept and
                                                // the next wait picks it up.
                                                if (BeamApp.activePeer == activePeer) {
                                                    BeamApp.activePeer = null;
                                                }
                                                Thread.sleep(1500L);
                                                // Wait for a peer again with a fresh deadline.
                                                break;
                                            }

                                            // Elapsed seconds since the job began; 90,000,000,000
                                            // ns gives 90.0.
                                            BeamApp.mapTransfers(longValue, new DurationUpdate((System.nanoTime() - nanoTime) / 1E9));
                                            // Adds the job's size and files to the stored totals,
                                            // counted as an upload when the direction is Up.
                                            BeamPrefs.addTransferred(BeamApp.requireContext(), findTransfer.dir == SlideDirection.Up, findTransfer.size, findTransfer.files);
                                            // Backup jobs also raise backup_total in the
                                            // beam_settings preferences by one over
                                            // BeamPrefs.getBackupTotal.
                                            if (findTransfer.kind == JobKind.Backup) {

                                                Context requireContext = BeamApp.requireContext();
                                                SharedPreferences.Editor edit = requireContext.getSharedPreferences("beam_settings", 0).edit();

                                                edit.putLong("backup_total", BeamPrefs.getBackupTotal(requireContext) + 1L).apply();
                                            }
                                            BeamApp.refreshState();
                                            // A received-file notification is shown only for
                                            // downloads when no "ui" holder is registered; the job
                                            // is looked up again so the notification carries its
                                            // current result.
                                            if (!BeamApp.holders.contains("ui") && findTransfer.dir == SlideDirection.Down) {

                                                String name = "Received " + findTransfer.name;
                                                String str = "From " + ((UiState) BeamApp.state.getValue()).laptop + " \u00b7 " + TransferScreens.formatFileSize(findTransfer.size);
                                                Job findTransfer2 = BeamApp.findTransfer(longValue);

                                                BeamApp.showNotification(name, str, findTransfer2 != null ? findTransfer2.result : null);
                                            }
                                            // Success leaves both loops at once; the finally
                                            // cleanup still runs.
                                            break retry;
                                        }
                                    }
                                } catch (Throwable th6) {
                                    // Any failure, a cancel included, discards a partly written
                                    // download: the channel and the descriptor are closed before
                                    // the Uri's content is deleted, and each step's failure is
                                    // swallowed so that the failure update below still happens.
                                    DownloadSink downloadSink = (DownloadSink) paintWrapper.sink;
                                    if (downloadSink != null) {
                                        try {
                                            ((FileChannel) downloadSink.channel).close();
                                            ((ParcelFileDescriptor) downloadSink.descriptor).close();
                                        } catch (Throwable th7) {
                                            kotlin.ResultKt.createFailure(th7);
                                        }
                                        try {
                                            ((Context) downloadSink.context).getContentResolver().delete((Uri) downloadSink.uri, null, null);
                                        } catch (Throwable th8) {
                                            kotlin.ResultKt.createFailure(th8);
                                        }
                                    }
                                    // z is true only for an HTTP 410 reply; it is passed to
                                    // FailureUpdate together with the state and the cause.
                                    boolean z = th6 instanceof HttpException && ((HttpException) th6).code == 410;
                                    BeamApp.mapTransfers(longValue, new FailureUpdate(transferState, z, th6));
                                } finally {
                                    // Runs after success and failure alike. Removing the id from
                                    // cancelFlags takes it out of the ticker's sampling, and the
                                    // id's payload is closed when it is an OpenFile.
                                    BeamApp.activeTransfers.remove(l);
                                    Object remove = BeamApp.payloads.remove(l);
                                    OpenFile fileSource;
                                    if (remove instanceof OpenFile) {
                                        fileSource = (OpenFile) remove;
                                    } else {
                                        fileSource = null;
                                    }
                                    if (fileSource != null) {
                                        fileSource.close();
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for any mode other than 0; it runs on the beam-tick thread when the
                // queue loop starts it.
                default: {
                    // Updates transfer speeds and the progress notification while the service is running.
                    final String str6 = "Sending";
                    TransferService transferService = this.service;
                    while (true) {
                        boolean queued;
                        // queued is read under the same lock the queue loop uses to clear it, and
                        // this loop ends as soon as it reads false.
                        synchronized (transferService.lock) {
                            queued = transferService.queued;
                        }
                        if (!queued) {
                            return kotlin.Unit.INSTANCE;
                        }

                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = BeamApp.state;
                        final ConcurrentHashMap concurrentHashMap = BeamApp.registry;
                        final long nanoTime = System.nanoTime();
                        final ConcurrentHashMap concurrentHashMap2 = BeamApp.activeTransfers;
                        // Each entry in cancelFlags is a job the queue loop is still handling.
                        for (Object o : concurrentHashMap2.entrySet()) {
                            double n3;
                            final long longValue2 = ((Number) ((Map.Entry) o).getKey()).longValue();
                            TransferState transferState3 = (TransferState) ((Map.Entry) o).getValue();
                            final long transferred = transferState3.transferred.get();
                            // The sampled byte figure is transferred plus pending, both read from
                            // the shared TransferState.
                            final long sum = transferState3.pending.get() + transferred;
                            Long key = longValue2;
                            // The per-id sample history lives in requestCache; putIfAbsent keeps
                            // whichever history was stored first.
                            Object value = concurrentHashMap.get(key);
                            if (value == null) {
                                value = new kotlin.collections.ArrayDeque();
                                final Object putIfAbsent = concurrentHashMap.putIfAbsent(key, value);
                                if (putIfAbsent != null) {
                                    value = putIfAbsent;
                                }
                            }
                            kotlin.collections.ArrayDeque samples = (kotlin.collections.ArrayDeque) value;
                            // Each sample pairs this tick's time with the byte figure.
                            samples.addLast(new kotlin.Pair(Long.valueOf(nanoTime), Long.valueOf(sum)));
                            // Keep roughly the last two seconds of samples.
                            while (samples.size() > 2 && nanoTime - ((Number) ((kotlin.Pair) samples.first()).getFirst()).longValue() > 2000000000L) {
                                samples.removeFirst();
                            }
                            // The rate is the bytes added since the oldest kept sample, divided by
                            // the seconds between them, divided by 1e6. For example, 20,000,000
                            // more bytes over 2,000,000,000 ns gives 10.0. A single sample gives
                            // 0.0.
                            if (samples.size() > 1) {
                                final long n4 = nanoTime - ((Number) ((kotlin.Pair) samples.first()).getFirst()).longValue();
                                n3 = (sum - ((Number) ((kotlin.Pair) samples.first()).getSecond()).longValue()) / (n4 / 1E9) / 1E6;
                            } else {
                                n3 = 0.0;
                            }
                            BeamApp.mapTransfers(longValue2, new SpeedTickUpdate(sum, n3));
                        }

                        // retainAll on the live key view of requestCache removes the sample
                        // histories of ids that have left cancelFlags, so finished jobs do not
                        // stay in the map.
                        final Set keySet = ((AbstractMap) concurrentHashMap).keySet();
                        final Set keySet2 = ((AbstractMap) concurrentHashMap2).keySet();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keySet2, "<get-keys>(...)");
                        keySet.retainAll(keySet2);
                        stateFlow = BeamApp.state;
                        final Job obj = BeamApp.findRunningTransfer();
                        if (obj != null) {
                            int n;
                            // Whole percent of doneBytes over size, or 0 when size is 0; 250 of
                            // 1,000 gives 25.
                            if (obj.size > 0L) {
                                n = (int) (obj.doneBytes * 100 / obj.size);
                            } else {
                                n = 0;
                            }
                            String str7;
                            // A backup takes precedence over direction when choosing the title's
                            // verb.
                            if (obj.kind == JobKind.Backup) {
                                str7 = "Backing up";
                            } else if (obj.dir == SlideDirection.Up) {
                                str7 = str6;
                            } else {
                                str7 = "Receiving";
                            }
                            // When pendingIds is not empty, its size goes into an extra suffix on
                            // the text line.
                            final int size = BeamApp.pendingIds.size();
                            String str3;
                            if (size > 0) {
                                str3 = b2.i0_2.j(" \u00b7 ", size, " more");
                            } else {
                                str3 = "";
                            }
                            final String string = n + "% \u00b7 " + TransferScreens.formatSpeed(obj.speed) + str3;
                            // Always uses notification id 7, so each tick replaces the previous
                            // progress notification instead of adding another.
                            transferService.getSystemService(NotificationManager.class).notify(7, transferService.buildProgressNotification(str7 + " " + obj.name, n, string));
                        }
                        // The 400 ms between ticks also bounds how long the queue loop's join
                        // waits after queued is cleared.
                        Thread.sleep(400L);
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
