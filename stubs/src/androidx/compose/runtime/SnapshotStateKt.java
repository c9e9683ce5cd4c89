/* Stand-in for Compose's SnapshotStateKt.collectAsState: a remembered state holder that every frame refreshes from the flow's current value. */
package androidx.compose.runtime;

import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    /** flow.collectAsState(context): flow is a StateFlow (or any object with getValue()). */
    public static q0.x0_2 collectAsState(Object flow, Object context, q0.r_2 composer, int changed) {
        Object remembered = composer.K();
        if (remembered == q0.n_2.a) {
            remembered = new q0.StateHolder(current(flow));
            composer.f0(remembered);
        }
        q0.StateHolder holder = (q0.StateHolder) remembered;
        holder.setValue(current(flow));
        composer.watch(() -> holder.setValue(current(flow)));
        return holder;
    }

    private static Object current(Object flow) {
        if (flow instanceof StateFlow) {
            return ((StateFlow<?>) flow).getValue();
        }
        try {
            return flow.getClass().getMethod("getValue").invoke(flow);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a state flow: " + flow, e);
        }
    }
}
