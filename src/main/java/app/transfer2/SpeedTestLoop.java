/*
 * Drives one worker of a throughput test against the backend's /api/speed endpoint until deadline,
 * a System.nanoTime value. In upload mode each round sends a PUT whose RepeatedChunkBody pushes
 * the shared buffer 64 times. Otherwise each round requests mb=64 and drains the response. Bytes
 * go into bytesCounter as they move. Every call is appended to calls, the list SpeedSampler walks
 * at the end, calling c() on each entry.
 */
package app.transfer2;

import l2.q_2;
import o5.r_2;
import o5.t_2;
import o5.w_2;
import o5.y_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class SpeedTestLoop implements kotlin.jvm.functions.Function0 {
    public final long deadline;
    public final TransferClient backend;
    public final byte[] buffer;
    /**
     * Each round adds one entry and nothing here removes it, so the list grows by one call per
     * request.
     */
    public final CopyOnWriteArrayList calls;
    public final AtomicLong bytesCounter;
    public final boolean upload;

    public SpeedTestLoop(long deadline, boolean upload, TransferClient backend, CopyOnWriteArrayList calls, byte[] buffer, AtomicLong bytesCounter) {
        this.deadline = deadline;
        this.upload = upload;
        this.backend = backend;
        this.calls = calls;
        this.buffer = buffer;
        this.bytesCounter = bytesCounter;
    }

    @Override
    public final Object invoke() {
        try {
            // Keeps the link busy until the deadline; waits briefly only after a failed request.
            while (System.nanoTime() < this.deadline) {
                boolean isUpload = this.upload;
                TransferClient folderEntry = this.backend;
                CopyOnWriteArrayList activeCalls = this.calls;
                try {
                    if (isUpload) {
                        // The body adds to bytesCounter itself as it writes, so upload bytes are
                        // counted without reading the reply.
                        RepeatedChunkBody repeatedChunkBody = new RepeatedChunkBody(this.buffer, this.bytesCounter);
                        r_2 client = folderEntry.client;
                        q_2 builder = new q_2();
                        builder.n(folderEntry.buildUrl("/api/speed", ""));
                        builder.l("PUT", repeatedChunkBody);
                        t_2 request = builder.e();
                        client.getClass();
                        s5.h_2 call = new s5.h_2(client, request);
                        // The call is added before d() runs, so it is already in the list while it
                        // is in flight.
                        activeCalls.add(call);
                        // The upload reply is only closed; its content plays no part in the
                        // measurement.
                        call.d().close();
                        continue;
                    }
                    r_2 client = folderEntry.client;
                    q_2 builder = new q_2();
                    builder.n(folderEntry.buildUrl("/api/speed", "mb=64"));
                    t_2 request = builder.e();
                    client.getClass();
                    s5.h_2 call = new s5.h_2(client, request);
                    activeCalls.add(call);
                    w_2 response = call.d();
                    try {
                        y_2 body = response.j;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                        InputStream stream = body.d().D();
                        // The 256 KiB scratch space is allocated once per download round, and what
                        // it holds is discarded.
                        byte[] readBuffer = new byte[262144];
                        while (true) {
                            int read = stream.read(readBuffer);
                            if (read < 0) {
                                break;
                            }
                            // Counting per read rather than per response lets the sampler see
                            // progress during a long download.
                            this.bytesCounter.addAndGet(read);
                        }
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    continue;
                } catch (IOException ignored) {
                }
                // The deadline is rechecked so a failure near the end does not delay the return by
                // another 200 ms.
                if (System.nanoTime() < this.deadline) {
                    Thread.sleep(200L);
                }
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
