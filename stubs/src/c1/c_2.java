/* Stand-in for Compose's Alignment.Companion: the alignments the tree reads. */
package c1;

public final class c_2 {
    public static final g_2 m = new g_2("Top");
    public static final g_2 n = new g_2("CenterVertically");
    public static final g_2 o = new g_2("Bottom");
    public static final Alignment h = new Alignment("Center");

    private c_2() {
    }
}
