/* Stand-in for a Compose material3 tokens holder (a). */
package p0;

public final class u_2 {
    public static final Object a = new Object();

    private u_2() {
    }
}
