/* Stand-in for Compose's MeasurePolicy. */
package y1;

public interface k0_2 {
}
