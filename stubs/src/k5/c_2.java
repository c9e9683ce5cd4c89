/* Stand-in for kotlinx.coroutines.internal.ContextScope (final) under R8's short name: a scope over a context. */
package k5;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements f5.s_2, scopes.TaskScope {
    private final CoroutineContext coroutineContext;

    public c_2(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
