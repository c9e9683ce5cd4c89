/*
 * Function1 picked by kind. Kind 2 is the device picker's callback: the tapped laptop becomes the
 * selection, which opens the pairing code entry for it.
 */
package app.transfer;

import kotlin.Unit;

public final class StateSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public StateSetter(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                ((q0.x0_2) this.captured).setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
