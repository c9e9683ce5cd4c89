/* Stand-in for a Compose material3 composition-local default value (no-arg class). */
package n0;

public final class r0_2 {
}
