/* Stand-in for Compose's Saver. */
package z0;

public interface h_2 {
}
