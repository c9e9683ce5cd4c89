/* Stand-in for kotlinx.coroutines.sync.MutexImpl under a short name, as read by its inlined cancellation body: g updates the owner. */
package n5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 extends kotlinx.coroutines.sync.MutexImpl {
    public static final AtomicReferenceFieldUpdater<c_2, Object> g = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");
    volatile Object owner;

    public c_2(boolean locked) {
        super(locked);
    }
}
