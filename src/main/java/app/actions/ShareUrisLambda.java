/*
 * Suspend lambda picked by kind. Kind 1 turns uris shared into Beam, or picked with the file
 * picker, into one upload job. With no laptop connected they wait in BeamApp.pendingUris, which
 * the session hands back here after the next connect. Otherwise each uri becomes a FileInfo with
 * its display name and size, and the job is queued in the usual order: payload, job, id, service.
 */
package app.actions;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.transfer.BeamApp;
import app.transfer.FileInfo;
import app.transfer.FolderEntry;
import app.transfer.Job;
import app.transfer.JobKind;
import app.transfer.SlideDirection;
import app.transfer.TransferUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShareUrisLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object uris;

    public ShareUrisLambda(Object uris, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.uris = uris;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((ShareUrisLambda) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShareUrisLambda(this.uris, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            default: {
                List uris = (List) this.uris;
                if (BeamApp.activePeer == null) {
                    ArrayList pending = BeamApp.pendingUris;
                    synchronized (pending) {
                        pending.addAll(uris);
                    }
                    return Unit.INSTANCE;
                }
                Context context = BeamApp.requireContext();
                ArrayList list = new ArrayList<>();
                long totalSize = 0L;
                for (Object item : uris) {
                    Uri uri = (Uri) item;
                    String name = null;
                    long size = 0L;
                    // A uri the resolver cannot describe keeps its last path segment as the name;
                    // its size is found when the file is opened for sending.
                    try {
                        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    if (!cursor.isNull(0)) {
                                        name = cursor.getString(0);
                                    }
                                    if (!cursor.isNull(1)) {
                                        size = cursor.getLong(1);
                                    }
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    if (name == null) {
                        name = uri.getLastPathSegment();
                    }
                    if (name == null) {
                        name = "file";
                    }
                    list.add(new FileInfo(uri, name, size, ""));
                    totalSize += size;
                }
                if (list.isEmpty()) {
                    return Unit.INSTANCE;
                }
                String jobName = list.size() == 1 ? ((FileInfo) list.get(0)).name : list.size() + " files";
                long id = BeamApp.nextTransferId.getAndIncrement();
                BeamApp.payloads.put(Long.valueOf(id), new FolderEntry("", list));
                BeamApp.updateTransfer(new Job(id, jobName, totalSize, SlideDirection.Up, JobKind.File, list.size(), 5104));
                BeamApp.pendingIds.add(Long.valueOf(id));
                TransferUtils.startTransferService(context);
                return Unit.INSTANCE;
            }
        }
    }
}
