/* Stand-in for a Compose animation entry type (type only). */
package m;

public final class c0_2 {
}
