/*
 * Runs one of five background blocks in a single suspend-lambda class, picked by variant: pairing
 * with a discovered device by code, queuing every file of a picked folder tree for upload,
 * measuring speed in both directions, calling h1.n_2.b on a target, and launching a job into a
 * holder's shared slot. invoke always builds a fresh instance through create and runs
 * invokeSuspend on it. create copies variant and captured into the new instance and puts the first
 * argument in receiver, except variant 0, which keeps its device. Results leave through BeamApp:
 * shared preferences, BeamApp.state, the batch map, the transfer list and the upload queue.
 */
package app.transfer;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import api.ApiClient;
import app.transfer2.DiscoveredDevice;
import app.transfer2.HttpException;
import app.transfer2.TransferClient;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Several suspend blocks share this class; the variant picks the one that runs.
public final class TransferAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. The device constructor always sets
     * 0; the general constructor takes 1 to 4 from create.
     */
    public final int variant;
    /**
     * For variant 0 this is the device being paired. For the others it is the first argument given
     * to create, and only variant 4 reads it back, as the scope it launches into.
     */
    public Object receiver;
    /**
     * Input for each variant: the pairing code (0), the tree Uri (1), the TransferClient (2), the
     * h1.n_2 target (3) or the j0.g_2 holder (4).
     */
    public final Object captured;

    /**
     * Pairing constructor. It fixes variant 0 and holds the device in receiver rather than
     * captured, which create relies on when it copies the pair.
     */
    public TransferAction(DiscoveredDevice device, String code, Continuation continuation) {
        super(2, continuation);
        variant = 0;
        receiver = device;
        captured = code;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o1;
        Continuation continuation = (Continuation) o2;
        // Variant 0 and the default return what invokeSuspend returns: the error message or null,
        // and the stored flag. Variants 1 to 3 throw that result away and return Unit.
        switch (variant) {
            case 0:
                return ((TransferAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                {
                    TransferAction action = (TransferAction) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    TransferAction action = (TransferAction) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    TransferAction action = (TransferAction) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((TransferAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                // The value argument is ignored here, so the new instance pairs with the same
                // device and the same untrimmed code.
                return new TransferAction((DiscoveredDevice) this.receiver, (String) captured, continuation);
            case 1:
                {
                    // The general constructor leaves receiver null, so it is filled in right after
                    // construction.
                    TransferAction action = new TransferAction((Uri) captured, continuation, 1);
                    action.receiver = value;
                    return action;
                }
            case 2:
                {
                    TransferAction action = new TransferAction((TransferClient) captured, continuation, 2);
                    action.receiver = value;
                    return action;
                }
            case 3:
                {
                    TransferAction action = new TransferAction((h1.n_2) captured, continuation, 3);
                    action.receiver = value;
                    return action;
                }
            default:
                {
                    TransferAction action = new TransferAction((j0.g_2) captured, continuation, 4);
                    action.receiver = value;
                    return action;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        switch (variant) {
            case 0:
                {
                    // Pair with the laptop using the entered code and store the returned credentials.
                    kotlin.ResultKt.throwOnFailure(o1);
                    // Stays null on success. The caller therefore reads null as paired and a
                    // string as the error to show.
                    Object message = null;
                    try {
                        DiscoveredDevice device = (DiscoveredDevice) this.receiver;
                        String host = device.host;
                        int port = device.port;
                        // Only the surrounding whitespace is removed, so " 4821 " is sent as
                        // "4821".
                        String code = StringsKt.trim((String) captured).toString();
                        JSONObject object = ApiClient.pair(host, port, code,
                                NetworkInterfaceUtils.socketFactoryFor(BeamApp.requireContext(), ((DiscoveredDevice) this.receiver).host));
                        Context context = BeamApp.requireContext();
                        // getString throws JSONException when "id" or "k" is missing. That lands
                        // in the generic catch, so a malformed reply shows the "couldn't reach"
                        // text rather than an HTTP message.
                        String id = object.getString("id");
                        // If the reply has no "name", the name the device was discovered under is
                        // used, both here and in the UI update below.
                        String name = object.optString("name", ((DiscoveredDevice) this.receiver).name);
                        String token = object.getString("k");
                        DiscoveredDevice paired = (DiscoveredDevice) this.receiver;
                        String pairedHost = paired.host;
                        int pairedPort = paired.port;
                        // All five values go into the "beam" preferences in one editor. apply()
                        // writes them without blocking this coroutine.
                        context.getSharedPreferences("beam", 0).edit().putString("id", id).putString("name", name)
                                .putString("token", token).putString("host", pairedHost).putInt("port", pairedPort)
                                .apply();
                        BeamApp.pendingPairing = null;
                        kotlinx.coroutines.flow.MutableStateFlow state = BeamApp.state;
                        DiscoveredDevice laptop = (DiscoveredDevice) this.receiver;
                        Object current;
                        UiState ui;
                        PairingState status;
                        String laptopName;
                        // The value is re-read and re-copied on every pass for as long as state.compareAndSet
                        // returns false. The new status and laptop name are therefore always
                        // applied to the latest UiState, not to a stale one.
                        do {
                            current = state.getValue();
                            ui = (UiState) current;
                            status = PairingState.Searching;
                            laptopName = object.optString("name", laptop.name);
                        } while (!state.compareAndSet(current,
                                UiState.copy(ui, status, laptopName, null, null, null, null, null, false, null, null,
                                false, null, null, false, null, null, false, 131068)));
                        // Runs only after the credentials are saved and the UI is updated. Any
                        // earlier exception skips it.
                        TransferUtils.startReadyService(BeamApp.requireContext());
                    } catch (HttpException e) {
                        message = e.getMessage();
                    } catch (Exception e) {
                        message = "Couldn't reach the laptop. Is Beam open on it?";
                    }
                    return message;
                }
            case 1:
                {
                    // Queue every file below a picked folder tree for upload.
                    Unit unit = Unit.INSTANCE;
                    kotlin.ResultKt.throwOnFailure(o1);
                    Uri tree = (Uri) captured;
                    try {
                        // Mode 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. A failure is caught so
                        // the scan still runs with whatever access the picker gave.
                        BeamApp.requireContext().getContentResolver().takePersistableUriPermission(tree, 1);
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                    Context context = BeamApp.requireContext();
                    ContentResolver contentResolver = context.getContentResolver();
                    String treeDocumentId = DocumentsContract.getTreeDocumentId(tree);
                    // Asks only for the display name of the tree's root document, which becomes
                    // the folder name and the root of each file's path.
                    Cursor cursor = contentResolver.query(DocumentsContract.buildDocumentUriUsingTree(tree,
                            treeDocumentId), new String[]{"_display_name"}, null, null, null);
                    // "Folder" remains when the cursor is null, has no rows, or returns a null
                    // name.
                    String folderName = "Folder";
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                String string = cursor.getString(0);
                                if (string != null) {
                                    folderName = string;
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                    }
                    ArrayList list = new ArrayList<>();
                    Intrinsics.checkNotNull(treeDocumentId);
                    // Walks the tree from its root at depth 0 and appends a FileEntry for every
                    // file it finds to list.
                    TransferUtils.collectFiles(contentResolver, tree, list, treeDocumentId, folderName, 0);
                    // An empty tree queues nothing and starts no service; the block still returns
                    // Unit.
                    if (!list.isEmpty()) {
                        // This single id keys the batch map, the transfer item and the queue
                        // entry. The upload side finds the files through BeamApp.payloads under
                        // the same key.
                        long id = BeamApp.nextTransferId.getAndIncrement();
                        BeamApp.payloads.put(new Long(id), new FolderEntry(folderName, list));
                        int size = list.size();
                        long totalSize = 0L;
                        int index = 0;
                        // Adds up the file sizes for the transfer item. For example, files of 10,
                        // 20 and 30 bytes give totalSize 60.
                        while (index < size) {
                            Object entry = list.get(index);
                            index++;
                            totalSize += ((FileInfo) entry).size;
                        }
                        SlideDirection direction = SlideDirection.Up;
                        JobKind kind = JobKind.Folder;
                        int fileCount = list.size();
                        BeamApp.updateTransfer(new Job(id, folderName, totalSize, direction, kind, fileCount, 5104));
                        BeamApp.pendingIds.add(new Long(id));
                        TransferUtils.startTransferService(BeamApp.requireContext());
                    }
                    return unit;
                }
            case 2:
                {
                    // Measure the download speed first, then the upload speed.
                    TransferClient client = (TransferClient) captured;
                    kotlin.ResultKt.throwOnFailure(o1);
                    kotlinx.coroutines.flow.MutableStateFlow state = BeamApp.state;
                    Object value;
                    // Before anything is measured, the speed panel is marked running with the
                    // laptop-to-phone label. The loop retries against fresh values while state.compareAndSet
                    // returns false.
                    while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy((UiState) value, null, null, null, null, null, null,
                            new SpeedUiState(true, "Laptop \u2192 phone", null, null, 28), false, null, null, false, null,
                            null, false, null, null, false, 131007))) {}
                    Object downloadResult;
                    try {
                        // The false flag runs the first measurement, which the label above calls
                        // laptop to phone.
                        double speed = TransferClient.measureSpeed(client, false, new app.actions.ActionHandler(17));
                        downloadResult = new Double(speed);
                    } catch (Throwable e) {
                        downloadResult = kotlin.ResultKt.createFailure(e);
                    }
                    // A failed measurement becomes null rather than ending the block, so the
                    // upload test still runs and the UI shows no figure for download.
                    Double download = (Double) (downloadResult instanceof Result.Failure ? null : downloadResult);
                    Object value1;
                    // Keeps the download figure on screen while the phone-to-laptop test runs.
                    while (!state.compareAndSet(value1 = state.getValue(),
                            UiState.copy((UiState) value1, null, null, null, null, null, null,
                            new SpeedUiState(true, "Phone \u2192 laptop", download, null, 20), false, null, null, false,
                            null, null, false, null, null, false, 131007))) {}
                    Object uploadResult;
                    try {
                        double speed = TransferClient.measureSpeed(client, true, new app.actions.ActionHandler(18));
                        uploadResult = new Double(speed);
                    } catch (Throwable e) {
                        uploadResult = kotlin.ResultKt.createFailure(e);
                    }
                    Double upload = (Double) (!(uploadResult instanceof Result.Failure) ? uploadResult : null);
                    Object value2;
                    // Final state: no longer running, no label, and both figures, either of which
                    // may be null.
                    while (!state.compareAndSet(value2 = state.getValue(),
                            UiState.copy((UiState) value2, null, null, null, null, null, null,
                            new SpeedUiState(false, null, download, upload, 6), false, null, null, false, null, null,
                            false, null, null, false, 131007))) {}
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    kotlin.ResultKt.throwOnFailure(o1);
                    // Every throwable from h1.n_2.b is caught, so this variant always completes
                    // with Unit.
                    h1.n_2 target = (h1.n_2) captured;
                    try {
                        h1.n_2.b(target);
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Launch a new job and store it, unless another one was stored in the meantime.
                    kotlin.ResultKt.throwOnFailure(o1);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                    j0.g_2 holder = (j0.g_2) captured;
                    // Empties the slot before launching and passes the old value, with the holder,
                    // into the new job's block.
                    kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) holder.b.getAndSet(null);
                    AtomicReference reference = holder.b;
                    kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new a0.t0_2(previous, holder, null, 10));
                    boolean stored = true;
                    // Stores the new job only while the slot is still empty. If the slot has been
                    // filled by another caller, stored becomes false and that value stays. If the
                    // compare fails but the slot reads empty again, the loop tries once more.
                    while (!reference.compareAndSet(null, job)) {
                        if (reference.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    // Returned boxed, because invoke hands invokeSuspend's result straight back to
                    // its caller.
                    return stored;
                }
        }
    }

    /**
     * Used by create for variants 1 to 4. receiver is set by the caller after construction.
     */
    public TransferAction(Object captured, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }
}
