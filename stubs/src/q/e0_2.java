/* Stand-in for the drag-processing suspend lambda that DragGestureNode launches; the stand-in has no drags to process. */
package q;

public final class e0_2 implements kotlin.jvm.functions.Function2 {
    public final g1_2 node;

    public e0_2(g1_2 node, Object completion) {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
