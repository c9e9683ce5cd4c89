/*
 * Chooses the body shown for one slot. When the Boolean second argument is true and a job is
 * present, TransferScreens.TransferItem renders that job at index with the laptop name from the current
 * UiState; otherwise TransferScreens.SetupInstructions renders from that state. Each branch first calls
 * composer.V with its own key, and composer.p(false) follows either branch.
 */
package app.transfer;

import q0.o2_2;

public final class AnimatedContentBody implements kotlin.jvm.functions.Function4 {
    public final q0.x0_2 uiState;
    public final int index;
    public final Job job;

    public AnimatedContentBody(Job job, int i, q0.x0_2 state) {
        this.job = job;
        this.index = i;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        final boolean b = (Boolean) obj2;
        final q0.r_2 composer = (q0.r_2) obj3;
        final o2_2 state = this.uiState;
        Job job;
        if (b && (job = this.job) != null) {
            composer.V(6735694);
            String laptop = ((UiState) state.getValue()).laptop;
            TransferScreens.TransferItem(job, index, laptop, composer, 0);
        }
        else {
            composer.V(6737044);
            TransferScreens.SetupInstructions((UiState) state.getValue(), composer, 0);
        }

        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
