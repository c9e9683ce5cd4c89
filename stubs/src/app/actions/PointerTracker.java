/* Stand-in for a Compose pointer-position listener owner: listener.onPosition(packed offset). */
package app.actions;

public final class PointerTracker {
    public Listener listener;

    /* The listener type the tree never names. */
    public interface Listener {
        void onPosition(long position);
    }
}
