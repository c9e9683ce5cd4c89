/* Stand-in for Compose's PersistentCompositionLocalMap; the stand-in keeps no locals. */
package q0;

public final class l1_2 {
    public static final l1_2 EMPTY = new l1_2();

    private l1_2() {
    }
}
