/*
 * A no-argument callback that works on one captured value, chosen by kind. Kind 4 looks for the
 * saved laptop (the captured SavedDevice) again when its stored address no longer answers: a
 * discovery run over the local networks that stops early once that id has answered. Kind 5 is the
 * auto-receive chip of the received-files panel: it stores the opposite of the state's auto flag.
 * Kind 6 is "Paste on <laptop>" on the "You copied" card: it sends the copied text. Kind 7 is the
 * Cancel button of the running transfer: it cancels that job.
 */
package app.actions;

import app.transfer.BeamApp;
import app.transfer.Job;
import app.transfer.NetworkInterfaceUtils;
import app.transfer.SavedDevice;
import app.transfer.UiState;

public final class StateClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object captured;

    public StateClickAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return app.transfer2.Discovery.find(NetworkInterfaceUtils.findLocalNetworks(BeamApp.requireContext()), 2500L, ((SavedDevice) this.captured).id);
            case 6:
                BeamApp.sendText((String) this.captured);
                return kotlin.Unit.INSTANCE;
            case 7:
                BeamApp.cancelTransfer(((Job) this.captured).jobId);
                return kotlin.Unit.INSTANCE;
            default: {
                // The flag is read from the state the chip was drawn with, so one tap flips what
                // the chip showed.
                UiState state = (UiState) this.captured;
                BeamApp.setSetting("auto", !state.auto);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
