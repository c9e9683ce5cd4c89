/* Stand-in for a registry whose b(callback) removes a callback (reached from a dispose lambda); it holds none. */
package r;

public final class i_2 {
    public void b(h_2 callback) {
    }
}
