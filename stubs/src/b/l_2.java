/* Stand-in for androidx.activity.result.ActivityResultRegistry under its short name (b keyToRc, d launchedKeys, e keyToCallback, f parsedPendingResults, g pendingResults; b() onLaunch, d() unregister). */
package b;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import activity.result.ActivityResult;
import activity.result.ActivityResultEntry;
import activity.result.ActivityResultObserver;
import activity.result.LifecycleObserverList;
import activity.result.ResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public abstract class l_2 {
    public final LinkedHashMap rcToKey = new LinkedHashMap();
    public final LinkedHashMap b = new LinkedHashMap();
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();
    public final ArrayList d = new ArrayList();
    public final Map e = new LinkedHashMap();
    public final LinkedHashMap f = new LinkedHashMap();
    public final Bundle g = new Bundle();

    /** onLaunch(requestCode, contract, input). */
    public abstract void b(int requestCode, w5.d_2 contract, Object input);

    /** register(key, lifecycleOwner, contract, callback): the callback is attached while the owner is started. */
    public final ResultLauncher register(String key, androidx.lifecycle.t_2 lifecycleOwner, f.a_2 contract, b2.u1_2 callback) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + lifecycleOwner + " is attempting to register while current state is " + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        LifecycleObserverList container = (LifecycleObserverList) keyToLifecycleContainers.get(key);
        if (container == null) {
            container = new LifecycleObserverList((androidx.lifecycle.v_2) lifecycle);
        }
        ActivityResultObserver observer = new ActivityResultObserver(this, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        keyToLifecycleContainers.put(key, container);
        return new ResultLauncher(this, key, contract, 0);
    }

    /** register(key, contract, callback): the callback stays attached until unregister. */
    public final ResultLauncher register(String key, f.a_2 contract, b2.u1_2 callback) {
        registerKey(key);
        e.put(key, new ActivityResultEntry(callback, contract));
        if (f.containsKey(key)) {
            Object parsed = f.get(key);
            f.remove(key);
            callback.a(parsed);
        }
        ActivityResult pending = (ActivityResult) g.getParcelable(key);
        if (pending != null) {
            g.remove(key);
            callback.a(contract.I(pending.data, pending.resultCode));
        }
        return new ResultLauncher(this, key, contract, 1);
    }

    /** unregister(key). */
    public final void d(String key) {
        if (!d.contains(key)) {
            Object rc = b.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        e.remove(key);
        // Pending results are dropped silently in this stub, unlike AndroidX, which logs a warning
        // for each parsed or raw pending result it drops on unregister.
        f.remove(key);
        g.remove(key);
        LifecycleObserverList container = (LifecycleObserverList) keyToLifecycleContainers.remove(key);
        if (container != null) {
            for (Object observer : container.observers) {
                container.lifecycle.removeObserver((LifecycleObserver) observer);
            }
            container.observers.clear();
        }
    }

    /** dispatchResult(requestCode, resultCode, data): false when the code belongs to no key. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ActivityResultEntry entry = (ActivityResultEntry) e.get(key);
        if (entry != null && entry.callback != null && d.contains(key)) {
            entry.callback.a(((f.a_2) entry.contract).I(data, resultCode));
            d.remove(key);
        } else {
            f.remove(key);
            g.putParcelable(key, new ActivityResult(data, resultCode));
        }
        return true;
    }

    private void registerKey(String key) {
        if (b.get(key) != null) {
            return;
        }
        kotlin.jvm.functions.Function0 generator = new app.actions.ActionDispatcher(5);
        int rc;
        do {
            rc = (Integer) generator.invoke();
        } while (rcToKey.containsKey(rc));
        rcToKey.put(rc, key);
        b.put(key, rc);
    }
}
