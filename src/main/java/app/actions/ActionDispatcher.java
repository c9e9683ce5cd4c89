/*
 * Holds one no-argument callback whose behavior is fixed by the kind number given at construction:
 * invoke() switches on kind and either returns a fixed value or a new object, or changes transfer state
 * and returns kotlin.Unit.INSTANCE. The state-changing branches share BeamApp's static fields
 * state, client, lastNotice and scope. They write state through a retry loop around state.compareAndSet,
 * rebuilding the new UiState from the value just read on each pass. Work that talks to the
 * TransferClient is not run inline; it is handed to launch with BeamApp.scope.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import app.transfer.BeamPrefs;
import app.transfer.Job;
import app.transfer.JobState;
import app.transfer.PairingState;
import app.transfer.SlideDirection;
import app.transfer.SpeedUiState;
import app.transfer.TransferAction;
import app.transfer.BeamApp;
import app.transfer.UiState;
import app.transfer2.FileItem;
import app.transfer2.TransferClient;

import com.fenvifen.beam.ReadyService;

import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor and never changed; values 0 to 28 have their own branch, and any
     * other value falls to default.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return UUID.randomUUID().toString();
            case 4:
                return null;
            case 5:
                // Adding 65536 to a draw below 2147418112 gives at most 2147483647, the largest
                // int, so the sum does not overflow. A non-negative draw yields at least 65536.
                return y4.d_2.d.a().nextInt(2147418112) + 65536;
            case 6:
                // Sets backup_since one week (604800 s) back, so backup also takes the last 7 days.
                BeamPrefs.setBackupSince(BeamApp.requireContext(), System.currentTimeMillis() / 1000 - 604800);
                // Comes after the change so refresh shows the new backup state.
                BeamApp.refreshState();
                return kotlin.Unit.INSTANCE;
            case 7: {
                // Unpairs by clearing stored preferences, dropping the shared client and stopping
                // ReadyService before state is switched to PairingState.NotPaired. From then on,
                // branches 8 and 11 find BeamApp.activePeer null and skip their work.
                BeamPrefs.keepPushAndGotKeys(BeamApp.requireContext());
                BeamApp.activePeer = null;
                Context context = BeamApp.requireContext();
                context.stopService(new Intent(context, ReadyService.class));
                kotlinx.coroutines.flow.MutableStateFlow state = BeamApp.state;
                Object value;
                // Each pass rereads state and builds a copy of that exact value, and the loop ends
                // only when state.compareAndSet returns true for the pair. The copy is therefore always
                // derived from the value handed to compareAndSet.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value,
                        UiState.copy((UiState) value, PairingState.NotPaired, null, null, kotlin.collections.CollectionsKt.emptyList(), null, null, null,
                                false, null, null, false, null, null, false, null, null, false, 131046)));
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // Read once into a local so that the null check and the later SendTextLambda use the
                // same client, even if BeamApp.activePeer is reset meanwhile.
                TransferClient client = BeamApp.activePeer;
                if (client != null) {
                    UiState current = (UiState) BeamApp.state.getValue();
                    // Files still referenced by a running or queued download.
                    ArrayList activeJobs = new ArrayList<>();
                    // Only downloads count; an upload job keeps no file alive. Example: files A, B
                    // and C, with a running download of A, a finished download of B and a running
                    // upload of C, give active ids {A} and stale ids [B, C].
                    for (Object item : current.jobs) {
                        Job job = (Job) item;
                        if (job.dir == SlideDirection.Down) {
                            JobState jobState = job.state;
                            if (jobState != JobState.Running && jobState != JobState.Queued) {
                                continue;
                            }
                            activeJobs.add(item);
                        }
                    }
                    ArrayList activeIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activeJobs, 10));
                    int size = activeJobs.size();
                    for (int index = 0; index < size; index++) {
                        activeIds.add(((Job) activeJobs.get(index)).name);
                    }
                    // Held as a Set so that each file id below is checked with contains on the set
                    // rather than by walking the list.
                    Set activeIdSet = kotlin.collections.CollectionsKt.toSet(activeIds);
                    Iterable files = current.files;
                    ArrayList fileIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
                    for (FileItem file : (Iterable<FileItem>) files) {
                        fileIds.add(file.name);
                    }
                    // Stale ids come from the snapshot read at the start. Files added later are
                    // never in this list, so the removal loop below leaves them alone.
                    ArrayList staleIds = new ArrayList<>();
                    int fileCount = fileIds.size();
                    for (int index = 0; index < fileCount; index++) {
                        Object id = fileIds.get(index);
                        if (!activeIdSet.contains((String) id)) {
                            staleIds.add(id);
                        }
                    }
                    // When every file is still in use, neither the state update nor the client
                    // task happens.
                    if (!staleIds.isEmpty()) {
                        kotlinx.coroutines.flow.MutableStateFlow state = BeamApp.state;
                        Object value;
                        UiState snapshot;
                        ArrayList remaining;
                        do {
                            value = state.getValue();
                            snapshot = (UiState) value;
                            remaining = new ArrayList<>();
                            // Filtering is redone on every retry against the fresh snapshot,
                            // matching each file by id against staleIds.
                            for (Object item : snapshot.files) {
                                if (!staleIds.contains(((FileItem) item).name)) {
                                    remaining.add(item);
                                }
                            }
                        } while (!state.compareAndSet(value,
                                UiState.copy(snapshot, null, null, null, remaining, null, null, null, false, null, null,
                                        false, null, null, false, null, null, false, 131063)));
                        // Launched only after the files have left the state, handing the same
                        // client and staleIds list to SendTextLambda.
                        kotlinx.coroutines.BuildersKt.launch(BeamApp.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendTextLambda(client, staleIds, null, 1));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                kotlinx.coroutines.flow.MutableStateFlow state = BeamApp.state;
                // The notice present before the update is saved first, so lastNotice keeps the
                // earlier value once the copy built with mask 129023 is stored.
                BeamApp.lastNotice = ((UiState) state.getValue()).phoneClip;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value,
                        UiState.copy((UiState) value, null, null, null, null, null, null, null, false, null, null,
                                false, null, null, false, null, null, false, 129023)));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                kotlinx.coroutines.flow.MutableStateFlow state = BeamApp.state;
                Object value;
                UiState snapshot;
                ArrayList remaining;
                do {
                    value = state.getValue();
                    snapshot = (UiState) value;
                    remaining = new ArrayList<>();
                    // Keeps Running and Queued jobs in either direction and drops every other
                    // state. Example: jobs Running, Queued and one in any other state leave only
                    // the first two.
                    for (Object item : snapshot.jobs) {
                        JobState jobState = ((Job) item).state;
                        if (jobState != JobState.Running && jobState != JobState.Queued) {
                            continue;
                        }
                        remaining.add(item);
                    }
                } while (!state.compareAndSet(value,
                        UiState.copy(snapshot, null, null, null, null, null, remaining, null, false, null, null, false,
                                null, null, false, null, null, false, 131039)));
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                TransferClient client = BeamApp.activePeer;
                if (client != null) {
                    SpeedUiState speed = ((UiState) BeamApp.state.getValue()).speed;
                    // A test starts only when no speed state is running and speedTestJob() returns
                    // null, so repeated calls during a test do not launch a second one. A null
                    // speed counts as not running.
                    if ((speed == null || !speed.running) && BeamApp.speedTestJob() == null) {
                        BeamApp.speedJob = kotlinx.coroutines.BuildersKt.launch(BeamApp.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransferAction(client, null, 2));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12:
                return null;
            case 13:
                return kotlinx.coroutines.Dispatchers.getIO();
            case 14:
                return null;
            case 15:
                return l0.f1_2.b;
            case 16: {
                a1.a0_2 list = new a1.a0_2(new l0.f0_2(29));
                list.d();
                return list;
            }
            case 17:
                return n0.y_2.a_3;
            case 18:
                return new n0.u_2(p0.e_2.z, p0.e_2.j, p0.e_2.A, p0.e_2.k, p0.e_2.e, p0.e_2.E, p0.e_2.n, p0.e_2.F,
                        p0.e_2.o, p0.e_2.R, p0.e_2.t, p0.e_2.S, p0.e_2.u, p0.e_2.a, p0.e_2.g, p0.e_2.I, p0.e_2.r,
                        p0.e_2.Q, p0.e_2.s, p0.e_2.z, p0.e_2.f, p0.e_2.d, p0.e_2.b, p0.e_2.h, p0.e_2.c, p0.e_2.i,
                        p0.e_2.x, p0.e_2.y, p0.e_2.D, p0.e_2.J, p0.e_2.P, p0.e_2.K, p0.e_2.L, p0.e_2.M, p0.e_2.N,
                        p0.e_2.O, p0.e_2.B, p0.e_2.C, p0.e_2.l, p0.e_2.m, p0.e_2.G, p0.e_2.H, p0.e_2.p, p0.e_2.q,
                        p0.e_2.T, p0.e_2.U, p0.e_2.v, p0.e_2.w);
            case 19:
                return Boolean.TRUE;
            case 20:
                return Boolean.TRUE;
            case 21:
                return new x2.g_2(48);
            case 22:
                return Boolean.FALSE;
            case 23:
                return n0.l0_2.a;
            case 24:
                return new n0.r0_2();
            case 25:
                return new n0.w0_2();
            case 26:
                return new x2.g_2(0);
            case 27:
                return p0.u_2.a;
            case 28:
                return new n0.j1_2();
            // Any kind outside 0 to 28 returns o.s_2.a.
            default:
                return o.s_2.a;
        }
    }
}
