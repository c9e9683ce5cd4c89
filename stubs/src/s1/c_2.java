/* Stand-in for a merged class: okhttp3.RequestBody (t contentLength, u contentType, V writeTo); Compose statics added by the Compose stand-in. */
package s1;

import java.io.IOException;

import okio.BufferedSink;

public abstract class c_2 extends okhttp3.RequestBody {
    public abstract long t();

    public abstract o5.p_2 u();

    public abstract void V(b6.p_2 sink);

    @Override
    public long contentLength() throws IOException {
        return t();
    }

    @Override
    public okhttp3.MediaType contentType() {
        o5.p_2 type = u();
        return type != null ? type.mediaType : null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        V(new b6.p_2(sink));
    }

    /** Compose clip(shape): recorded only. */
    public static c1.p_2 n(c1.p_2 modifier, c1.Shape shape) {
        return c1.Element.on(modifier, "clip", shape);
    }

    /** Compose border(width, color, shape): recorded only. */
    public static c1.p_2 l(c1.p_2 modifier, float width, long color, c1.Shape shape) {
        return c1.Element.on(modifier, "border", width, color, shape);
    }
}
