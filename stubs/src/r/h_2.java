/* Stand-in for the callback type of r.i_2. */
package r;

public interface h_2 {
}
