/*
 * Renders one line of text as a composable: variant 0 through TransferScreens.TextRow and any
 * other variant through TransferScreens.CaptionRow.
 */
package app.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final int variant;
    public final String text;

    /**
     * flags is accepted but not stored, so it has no effect on rendering.
     */
    public ActionRowContent(int flags, int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // Only the composer argument is used; the second argument is ignored. Each branch passes
        // the value of q0.b_2.s(1) as its changed flags.
        q0.r_2 composer = (q0.r_2) o;
        switch (variant) {
            case 0:
                {
                    int changed = q0.b_2.s(1);
                    TransferScreens.TextRow(text, composer, changed);
                    break;
                }
            default:
                {
                    int changed = q0.b_2.s(1);
                    TransferScreens.CaptionRow(text, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
