/* Stand-in for Compose's FontFamily (base of the font-list, default and generic families). */
package p2;

public abstract class j_2 {
}
