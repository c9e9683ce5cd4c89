/* Stand-in for kotlinx.coroutines.flow.SharedFlowImpl under its short name: k(flow, collector, continuation) is its collect. */
package i5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class t_2 {
    private t_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object k(Object flow, Object collector, Continuation continuation) {
        return ((Flow<Object>) flow).collect((FlowCollector<Object>) collector, continuation);
    }
}
