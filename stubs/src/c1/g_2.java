/* Stand-in for Compose's Alignment.Vertical. */
package c1;

public final class g_2 extends Alignment {
    public g_2(String name) {
        super(name);
    }
}
