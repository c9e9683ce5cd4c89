/* Stand-in for a Compose lazy-layout scope (type only). */
package w;

public final class z_2 {
}
