/*
 * Reports the running average rate of a speed test every 250 ms until deadline, then calls c() on
 * every collected call.
 */
package app.transfer2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class SpeedSampler implements kotlin.jvm.functions.Function0 {
    public final long deadline;
    public final kotlin.jvm.functions.Function1 listener;
    public final AtomicLong bytesCounter;
    public final long startTime;
    public final CopyOnWriteArrayList calls;

    public SpeedSampler(long deadline, kotlin.jvm.functions.Function1 listener, AtomicLong bytesCounter, long startTime, CopyOnWriteArrayList calls) {
        this.deadline = deadline;
        this.listener = listener;
        this.bytesCounter = bytesCounter;
        this.startTime = startTime;
        this.calls = calls;
    }

    @Override
    public final Object invoke() {
        try {
            while (System.nanoTime() < this.deadline) {
                // Sleeping first means the first sample already covers at least 250 ms of elapsed
                // time.
                Thread.sleep(250L);
                // This is an average since startTime, not a per-interval rate: 50,000,000 bytes
                // after 2 s gives 25,000,000 B/s, reported as 25.0.
                double bytesPerSecond = this.bytesCounter.get() / ((System.nanoTime() - this.startTime) / 1.0E9d);
                this.listener.invoke(Double.valueOf(bytesPerSecond / 1000000.0d));
            }
            // The CopyOnWriteArrayList iterator walks a snapshot, so a call added after this point
            // is not visited.
            Iterator it = this.calls.iterator();
            while (it.hasNext()) {
                ((s5.h_2) it.next()).c();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
