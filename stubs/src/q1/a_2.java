/* Stand-in for a Compose ui class with an int method a(int); nothing to do in the stand-in. */
package q1;

public final class a_2 {
    public void a(int value) {
    }
}
