/* Stand-in for Compose's RowScope. */
package t;

public interface k0_2 {
    /** The scope value handed to row content (button labels). */
    k0_2 INSTANCE = new k0_2() {
    };
}
