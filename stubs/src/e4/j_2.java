/* Stand-in for Compose's SessionMutex session-runner suspend lambda; the stand-in starts no sessions. */
package e4;

public final class j_2 implements kotlin.jvm.functions.Function2 {
    public j_2(Object owner, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
