/*
 * Holds a text, a timestamp, a weight and a style, and d draws TransferScreens.TransferArrow with
 * them. The flags come from q0.b_2.s applied to style with bit 0 set, and the changed argument is
 * unboxed but otherwise unused.
 */
package app.transfer;

public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public LabelContent(String text, long timestamp, float weight, int style) {
        this.text = text;
        this.timestamp = timestamp;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q0.r_2 composerImpl = (q0.r_2) composer;
        ((Integer) changed).intValue();
        int flags = q0.b_2.s(style | 1);
        TransferScreens.TransferArrow(text, timestamp, weight, composerImpl, flags);
        return kotlin.Unit.INSTANCE;
    }

    public final String text;
    public final long timestamp;
    public final float weight;
    public final int style;
}
