/* Stand-in for a Compose material3 holder of a default value (a). */
package n0;

public final class l0_2 {
    public static final Object a = new Object();

    private l0_2() {
    }
}
