/* Stand-in for Compose's DragGestureNode: the fields the drag pointer handler reads and writes. */
package q;

public final class g1_2 {
    public long A;
    /** canDrag(change): a Kotlin Function1 returning Boolean. */
    public kotlin.jvm.functions.Function1<Object, Object> u;
    public boolean z;
    /** The drag-event channel (Channel(UNLIMITED)), created on first use. */
    public kotlinx.coroutines.channels.Channel<Object> x;

    /** Modifier.Node.coroutineScope: the node is never attached in the stand-in, so it has none. */
    public kotlinx.coroutines.CoroutineScope p0() {
        return null;
    }
}
