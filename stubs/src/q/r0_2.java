/* Stand-in for Compose's Orientation. */
package q;

public enum r0_2 {
    Vertical,
    Horizontal
}
