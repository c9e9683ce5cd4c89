/* Stand-in for Compose's GenericFontFamily (sans-serif). */
package p2;

public final class v_2 extends j_2 {
}
