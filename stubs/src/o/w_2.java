/* Stand-in for a Compose foundation node (only passed to an internal suspend helper). */
package o;

public final class w_2 {
}
