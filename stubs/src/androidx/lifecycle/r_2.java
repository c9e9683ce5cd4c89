/* Stand-in for androidx.lifecycle.LifecycleEventObserver under its short name: c(owner, event) is onStateChanged. */
package androidx.lifecycle;

public interface r_2 extends LifecycleEventObserver {
    void c(t_2 owner, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        c(source instanceof t_2 ? (t_2) source : source::getLifecycle, n_2.of(event));
    }
}
