/* Stand-in for a Compose foundation node with a handler registry (a, whose j(handler) removes it). */
package q;

public final class a_2 {
    public Registry a;

    /* The registry type the tree never names. */
    public static final class Registry {
        public void j(h_2 handler) {
        }
    }
}
