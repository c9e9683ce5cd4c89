/* Stand-in for okio.RealBufferedSink (internal) under its short name: the buffered sink a body writes to. */
package b6;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class p_2 {
    public final BufferedSink sink;

    public p_2(Sink sink) {
        // A sink that is already buffered is used as is; okio's RealBufferedSink always adds its
        // own buffer.
        this.sink = sink instanceof BufferedSink ? (BufferedSink) sink : Okio.buffer(sink);
    }

    /** write(source, 0, byteCount). */
    public void c(byte[] source, int byteCount) {
        try {
            sink.write(source, 0, byteCount);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void write(byte[] source) {
        try {
            sink.write(source);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void close() {
        try {
            sink.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
