/* Stand-in for okio.RealBufferedSource (internal) under its short name: D() is inputStream(). */
package b6;

import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class q_2 {
    public final BufferedSource source;

    public q_2(Source source) {
        this.source = source instanceof BufferedSource ? (BufferedSource) source : Okio.buffer(source);
    }

    public InputStream D() {
        return source.inputStream();
    }
}
