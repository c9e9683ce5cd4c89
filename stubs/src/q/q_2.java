/* Stand-in for Compose's DragEvent.DragDelta. */
package q;

public final class q_2 {
    public final long a;

    public q_2(long delta) {
        this.a = delta;
    }
}
