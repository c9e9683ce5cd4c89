/* Stand-in for androidx.collection's MutableScatterMap: get g, set m. */
package j;

import java.util.HashMap;

public final class k0_2 extends HashMap<Object, Object> {
    public Object g(Object key) {
        return get(key);
    }

    public void m(Object key, Object value) {
        put(key, value);
    }
}
