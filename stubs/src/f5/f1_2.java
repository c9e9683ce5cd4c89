/* Stand-in for kotlinx.coroutines.StandaloneCoroutine (internal) under R8's short name: launch's job on the real AbstractCoroutine, and its block's f5.s_2 scope. */
package f5;

import kotlin.coroutines.CoroutineContext;

public final class f1_2 extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit> implements s_2, y0_2, s0_2 {
    public f1_2(CoroutineContext parentContext) {
        super(parentContext, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
