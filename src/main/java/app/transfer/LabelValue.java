/*
 * Calls TransferScreens.SpeedRow with the stored label, value and amount, passing q0.b_2.s(55) as
 * flags regardless of the constructor's changed argument or the value d receives.
 */
package app.transfer;

public final class LabelValue implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final double amount;

    public LabelValue(String label, String value, double amount, int changed) {
        this.label = label;
        this.value = value;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.r_2 composer = (q0.r_2) obj;
        ((Number) obj2).intValue();
        int updatedChanged = q0.b_2.s(55);
        TransferScreens.SpeedRow(this.label, this.value, this.amount, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
