/*
 * Ties one result callback to a lifecycle. On start it puts the callback and contract into the
 * registry's e map under its key, then delivers any result that waited for that key. On stop it
 * removes only that entry, and on destroy it passes the key to the registry's d. Waiting results
 * can sit in two places, the registry's f map and its g Bundle, and both are checked on every
 * start.
 */
package activity.result;

import android.os.Bundle;

import androidx.lifecycle.n_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import b.l_2;

import b2.u1_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements r_2 {
    public final String key;
    public final u1_2 callback;
    public final l_2 registry;
    public final f.a_2 contract;

    public ActivityResultObserver(l_2 registry, String key, u1_2 callback, f.a_2 contract) {
        super();
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void c(t_2 owner, n_2 event) {
        n_2 startEvent = n_2.ON_START;
        l_2 registry = this.registry;
        String key = this.key;
        if (startEvent == event) {
            Map keyToInfo = registry.e;
            ActivityResultEntry info = new ActivityResultEntry(this.callback, this.contract);
            keyToInfo.put(key, info);
            LinkedHashMap pendingResults = registry.f;
            // A value already held in f goes to the callback as it is, without the contract, and
            // is removed first so it is delivered only once.
            if (pendingResults.containsKey(key)) {
                Object pendingResult = pendingResults.get(key);
                pendingResults.remove(key);
                this.callback.a(pendingResult);
            }
            Bundle bundle = registry.g;
            // A raw ActivityResult kept in bundle g is first turned into the callback's value by
            // the contract's I, using its data and code.
            ActivityResult result = (ActivityResult) x4.a_2.x(key, bundle);
            if (result != null) {
                bundle.remove(key);
                int resultCode = result.resultCode;
                this.callback.a(this.contract.I(result.data, resultCode));
            }
        } else if (n_2.ON_STOP == event) {
            // Only the e entry goes, so the callback is registered again at the next ON_START.
            registry.e.remove(key);
        } else if (n_2.ON_DESTROY == event) {
            registry.d(key);
        }
    }
}
