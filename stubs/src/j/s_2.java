/* Stand-in for androidx.collection's LruCache: get a, put b, remove c (no eviction in the stand-in). */
package j;

import java.util.HashMap;

public final class s_2 extends HashMap<Object, Object> {
    public Object a(Object key) {
        return get(key);
    }

    public Object b(Object key, Object value) {
        return put(key, value);
    }

    public Object c(Object key) {
        return remove(key);
    }
}
