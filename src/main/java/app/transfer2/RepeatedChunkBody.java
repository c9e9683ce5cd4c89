/*
 * A request body that writes the same chunk 64 times, adding each write's length to counter.
 */
package app.transfer2;

import b6.p_2;

import java.util.concurrent.atomic.AtomicLong;

public final class RepeatedChunkBody extends s1.c_2 {
    public final byte[] chunk;
    public final AtomicLong counter;

    public RepeatedChunkBody(byte[] chunk, AtomicLong counter) {
        this.chunk = chunk;
        this.counter = counter;
    }

    @Override
    public final o5.p_2 u() {
        return TransferClient.OCTET_STREAM_TYPE;
    }

    @Override
    public final void V(p_2 sink) {
        for (int i = 0; i < 64; i++) {
            byte[] data = this.chunk;
            sink.write(data);
            this.counter.addAndGet(data.length);
        }
    }

    @Override
    public final long t() {
        // 67108864 is 64 MiB, which matches what V writes only when chunk is 1,048,576 bytes long.
        return 67108864L;
    }
}
