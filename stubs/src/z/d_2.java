/* Stand-in for Compose's RoundedCornerShape. */
package z;

public final class d_2 implements c1.Shape {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}
