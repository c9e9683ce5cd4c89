/* Stand-in for the detectTapGestures suspend lambda; the stand-in receives no pointer events, so it finishes at once. */
package q;

public final class w_2 implements kotlin.jvm.functions.Function2 {
    public w_2(Object gestureState, Object pressRef, Object first, Object second, Object third, Object fourth,
            Object fifth, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
