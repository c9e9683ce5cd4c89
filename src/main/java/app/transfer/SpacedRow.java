/*
 * Passes startSpace, endSpace and content to TransferScreens.ProgressBar with the fixed flag value
 * q0.b_2.s(433). Neither the constructor's changed argument nor the number given to d affects the
 * call.
 */
package app.transfer;

public final class SpacedRow implements kotlin.jvm.functions.Function2 {
    public final float startSpace;
    public final float endSpace;
    public final y0.c_2 content;

    public SpacedRow(float startSpace, float endSpace, y0.c_2 content, int changed) {
        this.startSpace = startSpace;
        this.endSpace = endSpace;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.r_2 composer = (q0.r_2) obj;
        ((Number) obj2).intValue();
        int updatedChanged = q0.b_2.s(433);
        TransferScreens.ProgressBar(this.startSpace, this.endSpace, this.content, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
