/* Stand-in for Compose's LayoutDirection. */
package x2;

public enum r_2 {
    Ltr,
    Rtl
}
