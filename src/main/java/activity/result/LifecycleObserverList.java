/*
 * Keeps a lifecycle together with a list of observers for it; the constructor checks the lifecycle
 * with i_2.e before storing it.
 */
package activity.result;

import androidx.lifecycle.v_2;

import java.util.ArrayList;

import v4.i_2;

public final class LifecycleObserverList {
    public final v_2 lifecycle;
    public final ArrayList observers;

    public LifecycleObserverList(v_2 lifecycle) {
        i_2.e(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
