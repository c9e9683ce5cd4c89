/*
 * Stores the resumed value, sets the top bit of label and re-enters l_2.j with itself, so the
 * suspended call picks up from the state kept in label and owner.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import u1.a0_2;

import w5.l_2;

public final class CoroutineContinuation extends ContinuationImpl {
    public a0_2 owner;
    public Object result;
    public int label;

    public CoroutineContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return l_2.j(null, this);
    }
}
