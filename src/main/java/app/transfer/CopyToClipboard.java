/*
 * Runnable picked by kind. Kind 8 runs on the main thread and puts text copied on the laptop on
 * this phone's clipboard.
 */
package app.transfer;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.transfer.BeamApp;

public final class CopyToClipboard implements Runnable {
    public final int kind;
    public final Object captured;

    public CopyToClipboard(int kind, Object captured) {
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
