/* Stand-in for Compose's TextFieldSelectionManager (no selection UI in the stand-in). */
package l0;

public final class y0_2 {
    /** hideSelectionToolbar-like switch. */
    public void s(boolean show) {
    }

    /** setHandleState. */
    public void p(app.actions.HandleState state) {
    }

    /** showSelectionToolbar-like switch. */
    public void h(boolean show) {
    }
}
