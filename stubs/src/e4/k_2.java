/* Stand-in for a Compose holder of a static value (read into an unused local). */
package e4;

public final class k_2 {
    public static final Object a_3 = new Object();
}
