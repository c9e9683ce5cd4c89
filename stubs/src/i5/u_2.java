/* Stand-in for kotlinx.coroutines.flow.StateFlowKt under R8's short name: b(value) is MutableStateFlow(value). */
package i5;

public final class u_2 {
    private u_2() {
    }

    public static MutableStateFlow b(Object value) {
        return new MutableStateFlow(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }
}
