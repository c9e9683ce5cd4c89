/* Stand-in for Compose's Placeable.PlacementScope; placing records nothing in the stand-in. */
package y1;

public abstract class s0_2 {
    /** place. */
    public static void g(s0_2 scope, t0_2 placeable, int x, int y) {
    }

    /** placeRelative. */
    public static void l(s0_2 scope, t0_2 placeable, int x, int y) {
    }

    /** roundToPx. */
    public int K(float dp) {
        return Math.round(dp);
    }
}
