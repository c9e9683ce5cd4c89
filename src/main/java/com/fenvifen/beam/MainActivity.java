/*
 * The app's one activity. It starts BeamApp before anything else, keeps the "ui" holder registered
 * while it is visible, reloads settings and permissions when it resumes, and shows the Compose
 * screens (ScreenContent 0). It owns the four result launchers the screens use (file and folder
 * pickers, media and notification permissions). It also takes files and text shared into Beam,
 * offers text copied on this phone as "You copied" when it gains focus, and starts ReadyService
 * when "background" is on.
 */
package com.fenvifen.beam;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContracts;

import app.transfer.BeamApp;
import app.transfer.BeamPrefs;
import app.transfer.ScreenContent;
import app.transfer.TransferAction;
import app.transfer.TransferUtils;
import app.transfer.UiState;

public class MainActivity extends androidx.activity.ComponentActivity {
    /** Files to send: the picked uris become one upload job. */
    public c.d_2 fileLauncher;
    /** A folder to send: its tree is queued on the session scope. */
    public c.d_2 folderLauncher;
    /** Media access for camera backup: backup is turned on when any of it is granted. */
    public c.d_2 mediaLauncher;
    /** The notification permission (Android 13 and later). */
    public c.d_2 notificationLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BeamApp.init(this);
        super.onCreate(savedInstanceState);
        fileLauncher = new c.d_2(registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), result -> {
            List uris = (List) result;
            if (uris != null && !uris.isEmpty()) {
                BeamApp.shareUris(uris);
            }
        }));
        folderLauncher = new c.d_2(registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), result -> {
            if (result != null) {
                kotlinx.coroutines.BuildersKt.launch(BeamApp.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransferAction(result, null, 1));
            }
        }));
        mediaLauncher = new c.d_2(registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            BeamApp.setSetting("backup", ((Map) result).containsValue(Boolean.TRUE));
        }));
        notificationLauncher = new c.d_2(registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
        }));
        androidx.activity.compose.ComponentActivityKt.setContent(this, new ScreenContent(this, 0));
        // startReadyService also needs a paired laptop before it starts anything.
        if (BeamPrefs.getSettingEnabled(this, "background")) {
            TransferUtils.startReadyService(this);
        }
        // A share that started the activity is handled once, not again after a recreation.
        if (savedInstanceState == null) {
            handleShare(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleShare(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BeamApp.registerHolder("ui");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions granted or withdrawn in the system settings show up here.
        BeamApp.refreshState();
    }

    @Override
    protected void onStop() {
        BeamApp.unregisterHolder("ui");
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            offerPhoneClipboard();
        }
    }

    /** Moves the app to the background (after "Ready in the background" is turned on). */
    public final void minimize() {
        moveTaskToBack(true);
    }

    /**
     * Shared files go to shareUris, which keeps them in pendingUris until a laptop is connected;
     * shared text is sent as clipboard text.
     */
    private void handleShare(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        ArrayList<Uri> uris = new ArrayList<>();
        if (Intent.ACTION_SEND.equals(action)) {
            Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (stream != null) {
                uris.add(stream);
            } else {
                CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
                if (text != null && text.length() > 0) {
                    BeamApp.sendText(text.toString());
                }
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            ArrayList<Uri> streams = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (streams != null) {
                uris.addAll(streams);
            }
        }
        if (!uris.isEmpty()) {
            BeamApp.shareUris(uris);
        }
    }

    /**
     * Publishes the phone's clipboard text as phoneClip, unless clipboard sharing is off or the
     * text came from the laptop, was already sent, or was dismissed with "Not now".
     */
    private void offerPhoneClipboard() {
        if (!BeamPrefs.getSettingEnabled(this, "clipboard")) {
            return;
        }
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        CharSequence copied = clip.getItemAt(0).coerceToText(this);
        String text = copied == null ? "" : copied.toString();
        if (text.trim().isEmpty() || text.equals(BeamApp.lastClipboardText) || text.equals(BeamApp.pendingText)
                || text.equals(BeamApp.lastNotice)) {
            return;
        }
        Object value;
        do {
            value = BeamApp.state.getValue();
        } while (!BeamApp.state.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, null, null, false, null, null, false, text, null, false, null, null, false, 129023)));
    }
}
