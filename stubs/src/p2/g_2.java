/* Stand-in for Compose's DefaultFontFamily. */
package p2;

public final class g_2 extends j_2 {
}
