/*
 * Adapts a two-argument callback into a composable call: the first argument is used as the q0.r_2
 * composer, and the second is unboxed but otherwise unused. Mode 0 draws TransferScreens.NotifModal and
 * any other mode draws TransferScreens.SetupCard, both with the stored activity and UiState and the
 * value of q0.b_2.s(1).
 */
package app.transfer;

import com.fenvifen.beam.MainActivity;

public final class ActionHandler implements kotlin.jvm.functions.Function2 {
    public final MainActivity activity;
    public final int mode;
    public final UiState uiState;

    /**
     * The third int is not stored; only i2 selects the mode.
     */
    public ActionHandler (MainActivity activity, UiState uiState, int i, int i2) {
        this.mode = i2;
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.mode) {
            case 0:
                q0.r_2 composer = (q0.r_2) obj;
                ((Number)obj2).intValue();
                int i = q0.b_2.s(1);

                TransferScreens.NotifModal(this.activity, this.uiState, composer, i);
                break;

            default:
                final q0.r_2 composer2 = (q0.r_2) obj;
                ((Number)obj2).intValue();
                final int i2 = q0.b_2.s(1);

                TransferScreens.SetupCard(this.activity, this.uiState, composer2, i2);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
