/* Stand-in for Compose's RowKt.rowMeasurePolicy. */
package t;

public final class i0_2 {
    private i0_2() {
    }

    /**
     * Always builds a new policy, whereas Compose reuses a default one for the Start arrangement
     * with Top alignment.
     */
    public static j0_2 a(b_2 arrangement, c1.g_2 alignment, q0.r_2 composer, int changed) {
        return new j0_2(arrangement, alignment);
    }
}
