/* Stand-in for Compose's FillElement (fillMaxWidth and kin). */
package androidx.compose.foundation.layout;

/**
 * Identity equality; Compose's compares direction and fraction.
 */
public final class FillElement implements c1.p_2 {
    public final String direction;
    public final float fraction;

    public FillElement(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "fill[" + direction + ", " + fraction + "]";
    }
}
