/*
 * Calls TransferScreens.ToggleSwitch with the stored enabled flag and onToggle callback, passing
 * the stored flags with bit 1 set through q0.b_2.s. The number d receives is read but not used.
 */
package app.transfer;

public final class ToggleSection implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final int flags;

    public ToggleSection(boolean enabled, kotlin.jvm.functions.Function1 onToggle, int flags) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.r_2 composer = (q0.r_2) obj;
        ((Number) obj2).intValue();
        int updatedChanged = q0.b_2.s(this.flags | 1);
        TransferScreens.ToggleSwitch(this.enabled, this.onToggle, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
