/*
 * Suspend lambda picked by kind. Kind 1 asks the laptop to drop the given names from its offered
 * list (POST /api/clear). Failures are ignored; the next poll shows the list as it is.
 */
package app.actions;

import java.util.ArrayList;

import app.transfer2.TransferClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClientTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object client;
    public final Object names;

    public ClientTask(Object client, Object names, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.client = client;
        this.names = names;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((ClientTask) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClientTask(this.client, this.names, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            default:
                try {
                    ((TransferClient) this.client).clearItems((ArrayList) this.names);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
        }
    }
}
