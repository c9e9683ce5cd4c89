/* Stand-in for a Compose scroll-delta accumulator. */
package q;

public final class z1_2 {
    public float e;
}
