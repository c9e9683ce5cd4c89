/*
 * A no-argument click callback with an activity and one more captured value, chosen by kind.
 * Kind 5 is a history row tap: it opens the received file with a viewer, granting it read access.
 */
package app.actions;

import android.content.Intent;

import app.transfer.Job;
import app.transfer.TransferUtils;

import com.fenvifen.beam.MainActivity;

public final class ActivityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MainActivity activity;
    public final Object captured;

    public ActivityAction(int kind, MainActivity activity, Object captured) {
        this.kind = kind;
        this.activity = activity;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                Job job = (Job) this.captured;
                // The row is clickable only when the job has a result uri; the MIME type comes
                // from the name, as for the "Received" notification.
                Intent view = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(job.result, TransferUtils.getMimeType(job.name))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    this.activity.startActivity(view);
                } catch (Throwable e) {
                    // No app can open it: nothing happens.
                    kotlin.ResultKt.createFailure(e);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
