/* Compose stand-in: an Arrangement value (Start, Top or spacedBy(dp)), usable for rows and columns. */
package t;

public final class Spacing implements b_2, d_2 {
    public final String name;
    public final float space;

    public Spacing(String name, float space) {
        this.name = name;
        this.space = space;
    }
}
