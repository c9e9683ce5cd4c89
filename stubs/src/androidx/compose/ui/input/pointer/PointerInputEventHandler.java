/* Stand-in for Compose's PointerInputEventHandler (suspend PointerInputScope.invoke(), continuation passed explicitly). */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object scope, Object continuation);
}
