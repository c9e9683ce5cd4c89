/* Stand-in for kotlin.Unit under the invented name the tree uses: a and INSTANCE are Unit.INSTANCE. */
package g4;

public final class Unit extends l_2 {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
