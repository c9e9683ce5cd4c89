/*
 * Suspend lambda picked by kind. Kind 7 runs in ReadyService's scope and keeps the ready
 * notification's status line in step with the shared state: "Connected to <laptop>" while
 * connected, "Looking for your laptop" otherwise. The notification is posted again only when that
 * line changes. Collecting never ends by itself; cancelling the service's scope stops it.
 */
package tasks;

import android.app.NotificationManager;

import app.transfer.BeamApp;
import app.transfer.PairingState;
import app.transfer.UiState;

import com.fenvifen.beam.ReadyService;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReadyStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object manager;
    public final Object service;
    public int label;
    /** Status line last posted, so an unchanged line is not posted again. */
    public String shown;

    public ReadyStatusUpdater(Object manager, Object service, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.manager = manager;
        this.service = service;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((ReadyStatusUpdater) create(o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadyStatusUpdater(this.manager, this.service, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                FlowCollector collector = (value, continuation) -> {
                    UiState uiState = (UiState) value;
                    String text = uiState.connection == PairingState.Connected ? "Connected to " + uiState.laptop : "Looking for your laptop";
                    if (!text.equals(this.shown)) {
                        this.shown = text;
                        // 8 is ReadyService's notification id.
                        ((NotificationManager) this.manager).notify(8, ((ReadyService) this.service).buildNotification(text));
                    }
                    return Unit.INSTANCE;
                };
                Object collected = BeamApp.state.collect(collector, this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }
}
