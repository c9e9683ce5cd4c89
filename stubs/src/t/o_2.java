/* Stand-in for Compose's ColumnKt.columnMeasurePolicy. */
package t;

public final class o_2 {
    private o_2() {
    }

    /**
     * Takes no horizontal alignment and builds a new policy on each call, unlike Compose's
     * columnMeasurePolicy.
     */
    public static p_2 a(d_2 arrangement, q0.r_2 composer, int changed) {
        return new p_2(arrangement);
    }
}
