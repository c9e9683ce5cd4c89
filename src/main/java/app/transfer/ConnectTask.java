/*
 * Packs one of three deferred actions into a no-argument callback, selected by kind, with its
 * untyped fields cast differently in each case. Kind 0 forwards to
 * TransferScreens.submitCodeIfComplete. Kind 1 is a worker loop: it claims positions from a shared
 * AtomicInteger, runs body on each file index, retries transient failures, records completions and
 * keeps the first error. Several kind-1 tasks can share one cursor, state, completed set and
 * firstError, and getAndIncrement keeps them from claiming the same slot. Any other kind refreshes
 * a z0.a_2 holder and resets its entry when the config or key changed.
 */
package app.transfer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.transfer2.DiscoveredDevice;
import app.transfer2.HttpException;
import app.transfer2.TransferState;

public final class ConnectTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;
    public final Object flag;
    public final Object counter;
    public final Object items;
    public final Object client;
    public final Object callback;

    /**
     * Field names fit kind 1 only loosely; invoke() casts each field by position for the chosen kind.
     */
    public ConnectTask(Object payload, Object flag, Object counter, Serializable items, Object client, Object callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.counter = counter;
        this.items = items;
        this.client = client;
        this.callback = callback;
    }

    /**
     * Fixes kind to 0. Note that the device goes into client and mutableState into items, matching
     * the casts in case 0.
     */
    public ConnectTask(DiscoveredDevice device, kotlinx.coroutines.CoroutineScope incoming, q0.x0_2 vector, q0.x0_2 stateObject, q0.x0_2 mutableState, kotlin.jvm.functions.Function0 function0) {
        this.kind = 0;
        this.payload = incoming;
        this.flag = vector;
        this.counter = stateObject;
        this.client = device;
        this.callback = function0;
        this.items = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope channel = (kotlinx.coroutines.CoroutineScope) this.payload;
                q0.x0_2 vector = (q0.x0_2) this.flag;
                q0.x0_2 stateObj = (q0.x0_2) this.counter;
                DiscoveredDevice device = (DiscoveredDevice) this.client;
                kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) this.callback;
                TransferScreens.submitCodeIfComplete(device, channel, vector, stateObj, (q0.x0_2) this.items, block);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                AtomicReference firstError = (AtomicReference) this.payload;
                TransferState state = (TransferState) this.flag;
                AtomicInteger cursor = (AtomicInteger) this.counter;
                ArrayList indexes = (ArrayList) this.items;
                kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) this.client;
                Set completed = (Set) this.callback;
                // A worker stops once any worker stores an error or state is cancelled. A slot at
                // or past the end of indexes also ends it, because the cursor only grows.
                while (firstError.get() == null && !state.cancelled) {
                    int slot = cursor.getAndIncrement();
                    if (slot >= indexes.size()) {
                        break;
                    }
                    int fileIndex = ((Number) indexes.get(slot)).intValue();
                    int transientAttempt = 0;
                    while (true) {
                        // reported is fresh for each attempt, so a failure subtracts from
                        // state.transferred only what that attempt reported.
                        AtomicLong reported = new AtomicLong(0L);
                        try {
                            body.invoke(fileIndex, reported);
                            completed.add(fileIndex);
                            break;
                        } catch (Throwable failure) {
                            state.transferred.addAndGet(-reported.get());
                            // 4xx responses and cancellation are final; other failures are retried twice.
                            boolean permanent = false;
                            if (failure instanceof HttpException) {
                                int code = ((HttpException) failure).code;
                                permanent = 400 <= code && code < 500;
                            }
                            // The first retry sleeps 600 ms and the second 1200 ms. A third
                            // failure makes the counter 3, which is above 2, so it is recorded.
                            // Each file therefore gets at most three tries, and a 4xx response or
                            // cancellation is recorded at once.
                            if (!state.cancelled && !permanent && ++transientAttempt <= 2) {
                                try {
                                    Thread.sleep(transientAttempt * 600L);
                                } catch (InterruptedException interrupted) {
                                    // invoke() cannot declare InterruptedException, so it is rethrown
                                    // unchecked through sneakyThrow.
                                    throw sneakyThrow(interrupted);
                                }
                                continue;
                            }
                            // Keep only the first recorded failure.
                            while (!firstError.compareAndSet(null, failure) && firstError.get() == null) {
                            }
                            // Once firstError is set, the outer loop condition fails, so this
                            // worker and every other worker exit after their current file.
                            break;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                z0.a_2 holder = (z0.a_2) this.payload;
                z0.h_2 source = (z0.h_2) this.flag;
                z0.d_2 config = (z0.d_2) this.counter;
                String key = (String) this.items;
                Object node = this.client;
                Object[] prev = (Object[]) this.callback;
                boolean changed = false;
                // Config is compared by reference and key through Intrinsics.areEqual. Source, node and prev
                // are always overwritten, whether or not anything changed.
                if (holder.e != config) {
                    holder.e = config;
                    changed = true;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(holder.f, key)) {
                    holder.f = key;
                    changed = true;
                }
                holder.d = source;
                holder.g = node;
                holder.h = prev;
                a0.k1_2 entry = holder.i;
                // The entry is reset only when both checks hold: r is called on it, it is cleared
                // and b runs. A change with no entry just stores the new values.
                if (entry != null && changed) {
                    entry.r();
                    holder.i = null;
                    holder.b();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
