/* Stand-in for Compose's LazyLayoutPrefetchState. */
package w;

public final class b0_2 {
}
