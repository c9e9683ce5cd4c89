/* Stand-in for Compose's Measurable. */
package y1;

public interface j0_2 {
    t0_2 e(long constraints);
}
