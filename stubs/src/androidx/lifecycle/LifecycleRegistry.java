/* Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, not served): moves each observer through the events to the owner's state. */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends v_2 {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * No main-thread check is made here, unlike androidx.lifecycle's LifecycleRegistry, which
     * throws when used off the main thread.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        while (entry.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            entry.dispatch(owner, Event.upFrom(entry.state));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    private void moveTo(State next) {
        // Observers stay registered after DESTROYED is reached, whereas androidx.lifecycle drops
        // all of them at that state.
        state = next;
        List<LifecycleObserver> keys = new ArrayList<>(observers.keySet());
        for (int i = keys.size() - 1; i >= 0; i--) {
            ObserverWithState entry = observers.get(keys.get(i));
            while (entry != null && entry.state.compareTo(state) > 0 && observers.containsKey(keys.get(i))) {
                entry.dispatch(owner, Event.downFrom(entry.state));
            }
        }
        for (LifecycleObserver key : keys) {
            ObserverWithState entry = observers.get(key);
            while (entry != null && entry.state.compareTo(state) < 0 && observers.containsKey(key)) {
                entry.dispatch(owner, Event.upFrom(entry.state));
            }
        }
    }

    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            State next = event.getTargetState();
            observer.onStateChanged(owner, event);
            state = next;
        }
    }
}
