/*
 * Renders one of five TransferScreens sections for a shared BeamUiState. The section is fixed by
 * the variant given to the constructor, and invoke always returns kotlin.Unit.INSTANCE.
 */
package app.transfer;

public final class StateActionFunction implements kotlin.jvm.functions.Function2 {
    public final int switching_field;
    public final UiState state;

    /**
     * The changed argument is accepted but never stored. Only variant and uiState are kept.
     */
    public StateActionFunction(UiState uiState, int changed, int variant) {
        this.switching_field = variant;
        this.state = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        q0.r_2 composer = (q0.r_2) obj;
        ((Integer) obj2).getClass();
        // Variants 0 to 3 each pick a named section. Any other value, negatives included, falls
        // through to OnboardingPanel.
        switch (i) {
            case 0:
                TransferScreens.SetupInstructions(this.state, composer, q0.b_2.s(1));
                break;
            case 1:
                TransferScreens.DeviceListCard(this.state, composer, q0.b_2.s(1));
                break;
            case 2:
                TransferScreens.ConnectionHelp(this.state, composer, q0.b_2.s(1));
                break;
            case 3:
                TransferScreens.ConnectionStatusHeader(this.state, composer, q0.b_2.s(1));
                break;
            default:
                TransferScreens.OnboardingPanel(this.state, composer, q0.b_2.s(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
