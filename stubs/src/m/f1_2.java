/* Stand-in for Compose's Transition suspend lambda (animates a transition): nothing to animate in the stand-in, it returns at once. */
package m;

public final class f1_2 implements kotlin.jvm.functions.Function2 {
    public final h1_2 transition;

    public f1_2(h1_2 transition, Object completion) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
