/* Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final, so a holder of the same shape) under R8's short name. */
package v4;

import java.io.Serializable;

public final class q_2 implements Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
