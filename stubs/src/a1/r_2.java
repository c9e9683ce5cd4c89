/* Stand-in for Compose's SnapshotKt.currentSnapshot. */
package a1;

public final class r_2 {
    static final ThreadLocal<i_2> CURRENT = new ThreadLocal<>();
    static final c_2 GLOBAL = new c_2();

    private r_2() {
    }

    public static i_2 k() {
        i_2 current = CURRENT.get();
        return current != null ? current : GLOBAL;
    }
}
