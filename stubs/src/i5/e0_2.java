/* Stand-in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under R8's short name: h is compareAndSet, i(null, v) sets the value. */
package i5;

@SuppressWarnings("rawtypes")
public interface e0_2 extends kotlinx.coroutines.flow.MutableStateFlow {
    default boolean h(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    default boolean i(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
