/* Stand-in for Compose's BoxMeasurePolicy (alignment a): marks a node as a Box. */
package t;

public final class n_2 implements y1.k0_2 {
    public final c1.Alignment a;

    public n_2(c1.Alignment a) {
        this.a = a;
    }
}
