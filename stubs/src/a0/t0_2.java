/* Stand-in for Compose's SessionMutex session-launch suspend lambda; the stand-in starts no sessions. */
package a0;

public final class t0_2 implements kotlin.jvm.functions.Function2 {
    public t0_2(Object previous, Object holder, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
