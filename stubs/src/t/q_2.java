/* Stand-in for Compose's ColumnScope(Instance). */
package t;

public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
