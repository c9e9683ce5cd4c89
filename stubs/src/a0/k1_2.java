/* Stand-in for Compose's merged holder: async typeface cache (a, b, lock c), TypefaceDirtyTracker list node (c = typeface, next) and saveable registry entry (r()). */
package a0;

public final class k1_2 {
    public Object a;
    public Object b;
    public Object c;
    public final k1_2 next;

    /** TypefaceDirtyTracker node: remembers the current value of the resolved state. */
    public k1_2(Object state, k1_2 next) {
        this.c = state instanceof q0.o2_2 ? ((q0.o2_2) state).getValue() : state;
        this.next = next;
    }

    /** SaveableStateRegistry.Entry.unregister: the stand-in registry keeps no entries. */
    public void r() {
    }
}
