/* Stand-in for a Compose material3 companion-like holder (a_3). */
package n0;

public final class y_2 {
    public static final Object a_3 = new Object();

    private y_2() {
    }
}
