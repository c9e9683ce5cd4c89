/*
 * Resumes a suspended call on owner. invokeSuspend stores the result it is resumed with, flags label and
 * re-enters owner.j, passing itself.
 */
package app.transfer;

import b2.y2_2;

public final class InvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final y2_2 owner;

	public InvokeContinuation(y2_2 owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks the call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.owner.j(null, this);
	}
}
