/* Stand-in for Compose's ScrollScope. */
package q;

public interface v0_2 {
}
