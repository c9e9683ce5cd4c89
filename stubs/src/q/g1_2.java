/* Stand-in for Compose's DragGestureNode: the fields the drag pointer handler reads and writes. */
package q;

public final class g1_2 {
    public long A;
    /** canDrag(change): a Kotlin Function1 returning Boolean. */
    public kotlin.jvm.functions.Function1<Object, Object> u;
    public boolean z;
    /** The drag-event channel (Channel(UNLIMITED)), created on first use. */
    public h5.c_2 x;

    /** Modifier.Node.coroutineScope: the node is never attached in the stand-in, so it has none. */
    public f5.s_2 p0() {
        return null;
    }
}
