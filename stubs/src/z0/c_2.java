/* Stand-in for Compose's SaveableStateHolder. */
package z0;

public interface c_2 {
}
