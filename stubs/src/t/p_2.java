/* Stand-in for Compose's ColumnMeasurePolicy: marks a node as a Column. */
package t;

public final class p_2 implements y1.k0_2 {
    public final d_2 arrangement;

    public p_2(d_2 arrangement) {
        this.arrangement = arrangement;
    }
}
