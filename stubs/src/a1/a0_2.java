/* Stand-in for Compose's SnapshotStateObserver: observes nothing, the host recomposes on state changes. */
package a1;

public final class a0_2 {
    public final Object onChangedExecutor;

    public a0_2(Object onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /** start. */
    public void d() {
    }
}
