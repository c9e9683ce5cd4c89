/* Compose stand-in for mutableStateOf / mutableIntStateOf: a state holder whose change marks every composition dirty. */
package q0;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class StateHolder implements x0_2, c1_2 {
    /** Bumped on every change of any state holder; a host recomposes when it differs from what it last saw. */
    public static final AtomicLong VERSION = new AtomicLong();

    private volatile Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    public static StateHolder mutableStateOf(Object value) {
        return new StateHolder(value);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            VERSION.incrementAndGet();
        }
    }

    /** getIntValue (MutableIntState). */
    @Override
    public int h() {
        return ((Number) value).intValue();
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
