package app.transfer;

public final class MimePickerAction implements kotlin.jvm.functions.Function0 {
    public MimePickerAction(c.d_2 picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Object invoke() {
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
