/* Stand-in for Compose's Density. */
package x2;

public interface c_2 {
}
