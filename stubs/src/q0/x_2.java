/* Stand-in for Compose's CompositionImpl (recordWriteOf = A): the host recomposes on any state change, so nothing is recorded. */
package q0;

public final class x_2 {
    public void A(Object value) {
    }
}
