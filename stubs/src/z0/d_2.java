/* Stand-in for Compose's SaveableStateRegistry. */
package z0;

public interface d_2 {
}
