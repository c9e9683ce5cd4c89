/*
 * Runnable picked by kind. Kind 8 runs on the main thread and puts text copied on the laptop on
 * this phone's clipboard.
 */
package androidx.lifecycle;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.transfer.BeamApp;

public final class y_2 implements Runnable {
    public final int kind;
    public final Object captured;

    public y_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ClipboardManager clipboard = (ClipboardManager) BeamApp.requireContext().getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText("Beam", (String) this.captured));
        }
    }
}
