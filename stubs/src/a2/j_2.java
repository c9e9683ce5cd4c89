/* Stand-in for Compose's ComposeUiNode (only its companion field a_3 is read). */
package a2;

public final class j_2 {
    public static final Object a_3 = new Object();

    private j_2() {
    }
}
