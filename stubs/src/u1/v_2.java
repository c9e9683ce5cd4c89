/* Stand-in for Compose's PointerInputScope. */
package u1;

public interface v_2 {
}
