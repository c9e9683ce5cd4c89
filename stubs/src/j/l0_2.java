/* Stand-in for androidx.collection's MutableScatterSet: add a. */
package j;

import java.util.HashSet;

public final class l0_2 extends HashSet<Object> {
    public boolean a(Object element) {
        return add(element);
    }
}
