/* Stand-in for Compose's Snapshot: the stand-in has one global snapshot world; making one current is only remembered per thread. */
package a1;

public abstract class i_2 {
    /** readObserver: none. */
    public kotlin.jvm.functions.Function1 e() {
        return null;
    }

    /** makeCurrent: returns the previous snapshot. */
    public i_2 j() {
        i_2 previous = r_2.CURRENT.get();
        r_2.CURRENT.set(this);
        return previous;
    }

    /** restoreCurrent. */
    public static void q(i_2 previous) {
        r_2.CURRENT.set(previous);
    }

    /** dispose. */
    public void c() {
    }
}
