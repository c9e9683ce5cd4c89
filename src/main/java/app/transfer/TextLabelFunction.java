/*
 * Captures the text, modifier and flags for a TransferScreens.SectionLabel call, so the call can
 * later run with only a composer and an Integer.
 */
package app.transfer;

public final class TextLabelFunction implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final c1.p_2 modifier;
    public final int changed;
    public final int defaults;

    public TextLabelFunction(String text, c1.p_2 modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.r_2 composer = (q0.r_2) obj;
        ((Integer) obj2).getClass();
        // The stored changed value is passed with its lowest bit forced on. Defaults is forwarded
        // unchanged.
        TransferScreens.SectionLabel(this.text, this.modifier, composer, q0.b_2.s(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
