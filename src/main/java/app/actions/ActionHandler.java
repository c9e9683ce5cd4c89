/*
 * Function1 picked by kind. Kinds 13 to 16 map a Job to an updated copy for mapTransfers: 13 marks
 * a job removed from the queue as Cancelled, 14 marks the job taken by the worker as Running, 15
 * clears the message before each send attempt and 16 shows that the transfer is reconnecting after
 * a failed attempt. Kinds 17 and 18 publish the live MB/s of the two speed-test directions. Kind 21
 * is the hero panel's AnimatedContent transition. Kinds 23 and 24 store the "auto" and "clipboard"
 * switches. Kind 25 encodes one segment of a /f/ path.
 */
package app.actions;

import android.net.Uri;

import app.transfer.BeamApp;
import app.transfer.Job;
import app.transfer.JobState;
import app.transfer.SpeedUiState;
import app.transfer.UiState;

import kotlin.Unit;

public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 13:
                // Mask 7999 takes the new state and message and keeps every other field.
                return Job.copy((Job) obj, 0L, 0.0d, JobState.Cancelled, "Cancelled", 0.0d, null, 0, 0, 7999);
            case 14:
                // Mask 8127 replaces only the state.
                return Job.copy((Job) obj, 0L, 0.0d, JobState.Running, null, 0.0d, null, 0, 0, 8127);
            case 15:
                return Job.copy((Job) obj, 0L, 0.0d, JobState.Running, "", 0.0d, null, 0, 0, 7999);
            case 16:
                // Mask 8063 replaces only the message; the job stays Running while it retries.
                return Job.copy((Job) obj, 0L, 0.0d, null, "Reconnecting\u2026", 0.0d, null, 0, 0, 8063);
            case 17:
            case 18: {
                double live = ((Number) obj).doubleValue();
                kotlinx.coroutines.flow.MutableStateFlow state = BeamApp.state;
                Object value;
                UiState uiState;
                // Mask 131007 replaces only the speed, which keeps its phase and results.
                do {
                    value = state.getValue();
                    uiState = (UiState) value;
                } while (!state.compareAndSet(value, UiState.copy(uiState, null, null, null, null, null, null, SpeedUiState.withLive(uiState.speed, live), false, null, null, false, null, null, false, null, null, false, 131007)));
                return Unit.INSTANCE;
            }
            case 21:
                // The Compose stand-in shows new content at once and never asks for a transition.
                return null;
            case 23:
                BeamApp.setSetting("auto", ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 24:
                BeamApp.setSetting("clipboard", ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                // Each segment is encoded on its own, so the slashes between them stay.
                return Uri.encode((String) obj);
        }
    }
}
