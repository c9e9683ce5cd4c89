/* Stand-in for the Compose handler type registered on q.a_2. */
package q;

public interface h_2 {
}
