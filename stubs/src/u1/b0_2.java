/* Stand-in for Compose's SuspendingPointerInputModifierNodeImpl: the pointer scope that runs its handler. */
package u1;

public final class b0_2 implements v_2 {
    public androidx.compose.ui.input.pointer.PointerInputEventHandler t;
}
