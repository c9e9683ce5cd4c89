package app.transfer;

public final class MimePickerAction implements u4.a_2 {
    public MimePickerAction(c.d_2 picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                String[] mimeTypes = {"*/*"};
                this.picker.U(mimeTypes);
                break;
            default:
                this.picker.U((String[]) null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final int kind;
    public final c.d_2 picker;
}
