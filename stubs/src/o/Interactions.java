/* Compose stand-in: the interaction source a foundation node collects (a field a holding a flow; nothing is emitted). */
package o;

public final class Interactions {
    public final kotlinx.coroutines.flow.Flow<Object> a = kotlinx.coroutines.flow.FlowKt.emptyFlow();
}
