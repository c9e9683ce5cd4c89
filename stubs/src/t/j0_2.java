/* Stand-in for Compose's RowMeasurePolicy: marks a node as a Row. */
package t;

public final class j0_2 implements y1.k0_2 {
    public final b_2 arrangement;
    public final c1.g_2 alignment;

    public j0_2(b_2 arrangement, c1.g_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
