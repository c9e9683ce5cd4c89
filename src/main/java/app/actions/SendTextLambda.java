/*
 * Suspend lambda picked by kind. Kind 1 asks the laptop to drop the given names from its offered
 * list (POST /api/clear); the next poll shows the list as it is. Kind 2 posts text the phone copied
 * to the laptop's clipboard through the client's /api/clip; a failed send is dropped, as sendText
 * already cleared the offer.
 */
package app.actions;

import java.util.ArrayList;

import app.transfer2.TransferClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendTextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object client;
    public final Object text;

    public SendTextLambda(Object client, Object text, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.client = client;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((SendTextLambda) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendTextLambda(this.client, this.text, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 1:
                try {
                    ((TransferClient) this.client).clearItems((ArrayList) this.text);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                try {
                    ((TransferClient) this.client).sendClip((String) this.text);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
        }
    }
}
