/* Stand-in for Compose's VelocityTracker. */
package v1;

public final class d_2 {
}
