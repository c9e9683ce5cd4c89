/*
 * Progress counters and a volatile cancel flag shared by a transfer's worker threads.
 */
package app.transfer2;

import java.util.concurrent.atomic.AtomicLong;

public final class TransferState {
    public final AtomicLong transferred = new AtomicLong(0L);
    public final AtomicLong pending = new AtomicLong(0L);
    public volatile boolean cancelled;
}
