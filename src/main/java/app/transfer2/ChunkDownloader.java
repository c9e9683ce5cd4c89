/*
 * Downloads one 16 MiB chunk of a remote file into a FileChannel at that chunk's own offset, so
 * chunks can be fetched independently. d takes the chunk index and a per-chunk counter, rebuilds
 * the path, and requests the chunk's byte range under /f/. After checking the status, it copies
 * the body in 1 MiB passes and writes each pass at its position. Each received byte is added to
 * session.a and the counter, and session.c is checked before every read.
 */
package app.transfer2;

import app.actions.ActionHandler;
import app.actions.DelimiterMatcher;
import app.downloads.DownloadSink;
import l2.q_2;
import o5.r_2;
import o5.t_2;
import o5.w_2;
import o5.y_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ChunkDownloader implements kotlin.jvm.functions.Function2 {
    public final long fileSize;
    public final String fileId;
    public final TransferClient backend;
    public final TransferState session;
    public final DownloadSink target;

    public ChunkDownloader(long fileSize, String fileId, TransferClient backend, TransferState session, DownloadSink target) {
        this.fileSize = fileSize;
        this.fileId = fileId;
        this.backend = backend;
        this.session = session;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            long size = this.fileSize;
            String path = this.fileId;
            int chunkIndex = (Integer) first;
            AtomicLong gotCounter = (AtomicLong) second;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gotCounter, "got");
            // The long literal keeps the product from overflowing int. For size 40,000,000 and
            // chunk 2, start is 33,554,432 and end is min(40,000,000, 50,331,648) - 1 =
            // 39,999,999, an inclusive bound as the Range header needs.
            long start = chunkIndex * 16777216L;
            long end = Math.min(size, 16777216L + start) - 1L;
            // Rebuild the path segment by segment.
            String[] delimiters = {"/"};
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "<this>");
            String delimiter = delimiters[0];
            List segments;
            if (delimiter.length() == 0) {
                List delimiterList = kotlin.collections.ArraysKt.asList(delimiters);
                c5.g_2 ranges = new c5.g_2(path, new DelimiterMatcher(4, delimiterList));
                c5.m_2 rangeIterable = new c5.m_2(ranges);
                ArrayList parts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
                segments = parts;
                Iterator iterator = rangeIterable.iterator();
                while (true) {
                    d5.b_2 rangeIterator = (d5.b_2) iterator;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) rangeIterator.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(range, "range");
                    parts.add(path.subSequence(range.getFirst(), range.getLast() + 1).toString());
                }
            } else {
                segments = kotlin.text.StringsKt.split(path, new String[]{delimiter}, false, 0);
            }
            String remotePath = kotlin.collections.CollectionsKt.joinToString(segments, "/", "", "", -1, "...", new ActionHandler(25));
            q_2 builder = new q_2();
            builder.n(this.backend.buildUrl("/f/" + remotePath, ""));
            builder.j("Range", "bytes=" + start + "-" + end);
            t_2 request = builder.e();
            r_2 client = this.backend.client;
            client.getClass();
            w_2 response = new s5.h_2(client, request).d();
            try {
                // For a 10,000,000-byte file, chunk 0 spans 0 to 9,999,999, the whole file, so a
                // 200 is accepted. For any later chunk a 200 fails as "Error 200".
                int code = response.g;
                // A plain 200 is only accepted when the whole file was requested.
                if (code != 206 && (code != 200 || start != 0L || end != size - 1L)) {
                    int status = response.g;
                    // 404 and 410 get their own messages; every other rejected status becomes
                    // "Error " plus the code, and the code is also kept in the exception.
                    throw new HttpException(status != 404 ? status != 410 ? "Error " + status : "Stopped on the laptop"
                            : "File no longer on laptop", response.g);
                }
                y_2 body = response.j;
                kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                InputStream stream = body.d().D();
                byte[] readBuffer = new byte[1048576];
                while (start <= end) {
                    // Each pass covers at most 1 MiB. A full chunk takes 16 passes, and a last
                    // chunk of 6,445,568 bytes takes six full passes plus one of 154,112.
                    int length = (int) Math.min(1048576, end - start + 1L);
                    int filled = 0;
                    // Reading repeats until the pass is full, since one read may return fewer
                    // bytes than asked.
                    while (filled < length) {
                        if (this.session.cancelled) {
                            throw new IOException("Cancelled");
                        }
                        int read = stream.read(readBuffer, filled, length - filled);
                        // A body that ends early fails the chunk; this pass's bytes were already
                        // counted but are never written.
                        if (read < 0) {
                            throw new IOException("Connection lost");
                        }
                        filled += read;
                        long readBytes = read;
                        this.session.transferred.addAndGet(readBytes);
                        gotCounter.addAndGet(readBytes);
                    }
                    ByteBuffer buffer = ByteBuffer.wrap(readBuffer, 0, filled);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buffer, "wrap(...)");
                    long position = start;
                    while (buffer.hasRemaining()) {
                        // Positional writes leave the channel's own position alone, and the loop
                        // repeats because one write may not drain the buffer.
                        position += (long) ((FileChannel) this.target.channel).write(buffer, position);
                    }
                    start += (long) filled;
                }
            } catch (Throwable th) {
                // On failure the response and the error go to closeFinally before rethrowing; only the
                // success path reaches close below.
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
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
