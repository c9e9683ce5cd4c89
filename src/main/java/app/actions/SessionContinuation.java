/*
 * Suspend lambda picked by kind. Kind 2 is the session loop that registerHolder launches: it runs
 * BeamApp.runSession step after step for as long as its job is active. runSession suspends in its
 * delay with this object as the continuation, so a resume simply goes on with the next step; a
 * step that ends without a delay is followed by the next one at once. unregisterHolder cancels the
 * job, and the cancelled delay ends the loop.
 */
package app.actions;

import app.transfer.BeamApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.JobKt;

public final class SessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public int label;

    public SessionContinuation(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((SessionContinuation) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionContinuation(this.kind, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            while (JobKt.isActive(getContext())) {
                this.label = 1;
                if (BeamApp.runSession(this) == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
