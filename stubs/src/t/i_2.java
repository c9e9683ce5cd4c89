/* Stand-in for Compose's Arrangement. */
package t;

public final class i_2 {
    public static final b_2 a = new Spacing("Start", 0);
    public static final d_2 c = new Spacing("Top", 0);

    private i_2() {
    }

    /** spacedBy. */
    public static Spacing g(float space) {
        // Holds only the gap, whereas Compose's spacedBy returns an arrangement that places
        // children that far apart.
        return new Spacing("spacedBy", space);
    }
}
