/* Stand-in for a Compose foundation object holder (a composition-local default). */
package o;

public final class s_2 {
    public static final Object a = new Object();

    private s_2() {
    }
}
