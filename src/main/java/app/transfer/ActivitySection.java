/*
 * Lazy-list item content for the last two home sections, which need the activity as well as the
 * current UiState: kind 0 draws TransferScreens.NotifModal (the permission prompts and camera
 * backup) and kind 1 TransferScreens.SetupCard (totals and settings). The state holder is read when
 * the item runs, so it shows the current value.
 */
package app.transfer;

import com.fenvifen.beam.MainActivity;

public final class ActivitySection implements kotlin.jvm.functions.Function3 {
    public final MainActivity activity;
    public final q0.x0_2 state;
    public final int kind;

    public ActivitySection(MainActivity activity, q0.x0_2 state, int kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v.c_2 itemScope = (v.c_2) obj;
        q0.r_2 composer = (q0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            UiState uiState = (UiState) this.state.getValue();
            if (this.kind == 0) {
                TransferScreens.NotifModal(this.activity, uiState, composer, 0);
            } else {
                TransferScreens.SetupCard(this.activity, uiState, composer, 0);
            }
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
