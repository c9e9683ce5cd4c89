/*
 * Builds a plain-text message from a byte total and a speed, both formatted by TransferScreens. On
 * invoke(), it opens the system share chooser from the held activity.
 */
package app.transfer;

import android.content.Intent;

import com.fenvifen.beam.MainActivity;

public final class ShareAction implements kotlin.jvm.functions.Function0 {
    public final long bytes;
    public final double speed;
    public final MainActivity activity;

    public ShareAction(long bytes, double speed, MainActivity activity) {
        this.bytes = bytes;
        this.speed = speed;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String text = "I've moved " + TransferScreens.formatFileSize(bytes)
                + " between my phone and laptop with Beam, about " + TransferScreens.formatEta(speed) + " faster than a normal download. maker.example/tools/beam";
        // createChooser lets the user pick any app that accepts ACTION_SEND with type text/plain;
        // the message is passed as EXTRA_TEXT.
        Intent share = Intent.createChooser(new Intent("android.intent.action.SEND")
                .setType("text/plain").putExtra("android.intent.extra.TEXT", text), "Share");
        activity.startActivity(share);
        return kotlin.Unit.INSTANCE;
    }
}
