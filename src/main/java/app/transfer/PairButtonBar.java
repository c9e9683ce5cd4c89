/*
 * Draws the pairing button. d reads the entered code and the pairEnabled flag to decide whether
 * the button is enabled, and keeps one ConnectTask in the composer's slot as the click handler.
 * The label is a ListContent in case 6. The same pairCode, pairEnabled and pairLabel holders are
 * handed to ConnectTask, so the task and the button read and write shared state.
 */
package app.transfer;

import app.transfer2.DiscoveredDevice;

public final class PairButtonBar implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope pairState;
    public final DiscoveredDevice pairAction;
    public final kotlin.jvm.functions.Function0 onPair;
    public final q0.x0_2 pairCode;
    public final q0.x0_2 pairEnabled;
    public final q0.x0_2 pairLabel;

    public PairButtonBar(DiscoveredDevice discoveredDevice, kotlinx.coroutines.CoroutineScope pairState, q0.x0_2 pairCode, q0.x0_2 pairEnabled, q0.x0_2 pairLabel, kotlin.jvm.functions.Function0 onPair) {
        this.pairState = pairState;
        this.pairAction = discoveredDevice;
        this.onPair = onPair;
        this.pairCode = pairCode;
        this.pairEnabled = pairEnabled;
        this.pairLabel = pairLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.r_2 composer = (q0.r_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            String str = (String) this.pairCode.getValue();
            // The button is enabled once all six digits are entered and no pairing is running
            boolean enabled = str.length() == 6 && !((Boolean) this.pairEnabled.getValue()).booleanValue();
            // The non-short-circuit | makes all three h/f calls run every time. A new ConnectTask
            // is built and stored with f0 when any of pairState, pairAction or onPair reports a
            // change, or when the slot still holds the q0.n_2.a marker.
            boolean invalid = composer.h(this.pairState) | composer.f(this.pairAction) | composer.f(this.onPair);
            Object remembered = composer.K();
            if (invalid || remembered == q0.n_2.a) {
                ConnectTask connectTask = new ConnectTask(this.pairAction, this.pairState, this.pairCode, this.pairEnabled, this.pairLabel, this.onPair);
                composer.f0(connectTask);
                remembered = connectTask;
            }
            n0.s0_2.e((kotlin.jvm.functions.Function0) remembered, null, enabled, null, null, null, y0.h_2.d(1380572111, new ListContent(this.pairCode, 6), composer), composer, 805306368, 506);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
