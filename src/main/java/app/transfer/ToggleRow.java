/*
 * Calls TransferScreens.ToggleRow with the stored title, subtitle, checked state and icon. The
 * flags passed on are the stored flags with bit 1 forced on and run through q0.b_2.s, so stored
 * flags of 4 become s(5). The number d receives is ignored.
 */
package app.transfer;

public final class ToggleRow implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 icon;
    public final int flags;

    public ToggleRow(String title, String subtitle, boolean checked, kotlin.jvm.functions.Function1 icon, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.r_2 composer = (q0.r_2) obj;
        ((Number) obj2).intValue();
        int updatedChanged = q0.b_2.s(this.flags | 1);
        TransferScreens.ToggleRow(this.title, this.subtitle, this.checked, this.icon, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
