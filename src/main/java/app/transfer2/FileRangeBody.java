/*
 * Streams a slice of an OpenFile as a request body in 256 KiB reads, starting at position. The
 * offset field holds the slice length: t() reports it and the loop counts it down. Each piece read
 * is written to the sink and added to session.a and sentCounter. If session.c is set before a
 * read, the body stops with Cancelled.
 */
package app.transfer2;

import app.transfer.OpenFile;
import b6.p_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

public final class FileRangeBody extends s1.c_2 {
    public final long offset;
    public final long position;
    public final TransferState session;
    public final OpenFile source;
    public final AtomicLong sentCounter;

    public FileRangeBody(long offset, long position, TransferState session, OpenFile source, AtomicLong sentCounter) {
        this.offset = offset;
        this.position = position;
        this.session = session;
        this.source = source;
        this.sentCounter = sentCounter;
    }

    @Override
    public final long t() {
        return this.offset;
    }

    @Override
    public final o5.p_2 u() {
        return TransferClient.OCTET_STREAM_TYPE;
    }

    @Override
    public final void V(p_2 sink) {
        try {
            ByteBuffer allocate = ByteBuffer.allocate(262144);
            long filePosition = this.position;
            long remaining = this.offset;
            while (remaining > 0) {
                if (this.session.cancelled) {
                    throw new IOException("Cancelled");
                }
                // clear makes every read land at index 0, where the array is written from, and the
                // limit stops at the slice end; a 3,222,784-byte slice takes twelve 262,144-byte
                // reads plus one of 77,056.
                allocate.clear();
                allocate.limit((int) Math.min(allocate.capacity(), remaining));
                int read = this.source.channel.read(allocate, filePosition);
                // Zero bytes or end of file before the slice is done is treated as an error, so
                // the sink never receives fewer bytes than t() promised.
                if (read <= 0) {
                    throw new IOException("Couldn't read the file");
                }
                byte[] array = allocate.array();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(array, "array(...)");
                sink.c(array, read);
                long readBytes = read;
                filePosition += readBytes;
                remaining -= readBytes;
                this.session.transferred.addAndGet(readBytes);
                this.sentCounter.addAndGet(readBytes);
            }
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
