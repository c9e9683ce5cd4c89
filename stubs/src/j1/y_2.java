/* Stand-in for Compose's RectangleShape object. */
package j1;

public final class y_2 implements c1.Shape {
    @Override
    public String toString() {
        return "RectangleShape";
    }
}
