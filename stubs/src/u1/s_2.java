/* Stand-in for Compose's PointerInputChange: only its position (a packed Offset). */
package u1;

public final class s_2 {
    public long c;
}
