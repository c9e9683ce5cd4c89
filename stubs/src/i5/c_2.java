/* Stand-in for a merged FlowCollector lambda class (kind 4: Compose's interaction collector); the Compose stand-in keeps no interactions, so values are taken and dropped. */
package i5;

import kotlin.coroutines.Continuation;

public final class c_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
