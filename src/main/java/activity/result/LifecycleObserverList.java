/*
 * Keeps a lifecycle together with a list of observers for it; the constructor checks the lifecycle
 * with i_2.e before storing it.
 */
package activity.result;

import androidx.lifecycle.v_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverList {
    public final v_2 lifecycle;
    public final ArrayList observers;

    public LifecycleObserverList(v_2 lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
