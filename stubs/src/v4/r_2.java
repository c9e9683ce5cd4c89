/* Stand-in for kotlin.jvm.internal.Ref.BooleanRef (final, so a holder of the same shape) under R8's short name. */
package v4;

import java.io.Serializable;

public final class r_2 implements Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
