/* Stand-in for a Compose foundation-text holder of a default value. */
package l0;

public final class f1_2 {
    public static final Object b = new Object();

    private f1_2() {
    }
}
