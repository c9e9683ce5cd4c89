/* Stand-in for a Compose scrollable node: its orientation. */
package q;

public final class n1_2 {
    public r0_2 d;
}
