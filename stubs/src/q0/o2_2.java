/* Stand-in for Compose's State<T>. */
package q0;

public interface o2_2 {
    Object getValue();
}
