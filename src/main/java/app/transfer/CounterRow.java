/*
 * Forwards its stored modifier, size, style and defaults to TransferScreens.InfoCard, always with
 * the fixed flag value q0.b_2.s(433). Both the constructor's changed argument and the number d
 * receives are ignored.
 */
package app.transfer;

public final class CounterRow implements kotlin.jvm.functions.Function2 {
    public final c1.p_2 modifier;
    public final float size;
    public final y0.c_2 style;

    public final int defaults;

    public CounterRow(c1.p_2 modifier, float size, y0.c_2 style, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.style = style;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.r_2 composer = (q0.r_2) obj;
        ((Number) obj2).intValue();
        int updatedChanged = q0.b_2.s(433);
        TransferScreens.InfoCard(this.modifier, this.size, this.style, composer, updatedChanged, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
