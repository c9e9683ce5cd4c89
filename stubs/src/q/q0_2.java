/* Stand-in for a Compose foundation node holding an event channel (f). */
package q;

public final class q0_2 {
    public Object f;
}
