/*
 * Suspend lambda picked by kind, run on the IO dispatcher. Kind 1 fetches the offered update APK
 * into the app's files folder: from the laptop's /app.apk when the update came from the laptop,
 * otherwise from the published apk address. It returns the File, or null when the fetch failed.
 * Either way the update card stops being busy, and a failure leaves its message there.
 */
package app.actions;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import app.transfer.BeamApp;
import app.transfer.UiState;
import app.transfer.UpdateUi;
import app.transfer2.HttpException;
import app.transfer2.TransferClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.ByteStreamsKt;

public final class FetchUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public FetchUpdateLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((FetchUpdateLambda) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchUpdateLambda(2, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            default: {
                UpdateUi update = ((UiState) BeamApp.state.getValue()).update;
                if (update == null) {
                    return null;
                }
                Context context = BeamApp.requireContext();
                File file = new File(context.getFilesDir(), "update.apk");
                String error = null;
                try {
                    if (update.fromLaptop) {
                        TransferClient client = BeamApp.activePeer;
                        if (client == null) {
                            throw new java.io.IOException("Update download failed");
                        }
                        client.downloadUpdate(file);
                    } else {
                        okhttp3.Request request = new okhttp3.Request.Builder().url(update.apkUrl).build();
                        okhttp3.Response response = BeamApp.httpClient.newCall(request).execute();
                        try {
                            if (!response.isSuccessful()) {
                                throw new HttpException("Update download failed", response.code());
                            }
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                ByteStreamsKt.copyTo(response.body().byteStream(), output, 65536);
                            } finally {
                                output.close();
                            }
                        } finally {
                            response.close();
                        }
                    }
                } catch (Throwable th) {
                    error = th.getMessage() != null ? th.getMessage() : "Update download failed";
                }
                // Mask 98303 replaces only the update; busy ends and the error, if any, is shown.
                while (true) {
                    Object value = BeamApp.state.getValue();
                    UiState uiState = (UiState) value;
                    if (uiState.update == null) {
                        break;
                    }
                    UiState next = UiState.copy(uiState, null, null, null, null, null, null, null, false, null, null, false, null, null, false, null, UpdateUi.copy(uiState.update, false, error, 0), false, 98303);
                    if (BeamApp.state.compareAndSet(value, next)) {
                        break;
                    }
                }
                return error == null ? file : null;
            }
        }
    }
}
