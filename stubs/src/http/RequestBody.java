/* Stand-in for okhttp3.RequestBody under the invented name the tree uses: a body handed on to a real okhttp3.RequestBody. */
package http;

import java.io.IOException;

import okio.BufferedSink;

public final class RequestBody extends s1.c_2 {
    private final okhttp3.RequestBody body;

    public RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    /** ByteArray.toRequestBody(contentType, offset = 0, byteCount). */
    public RequestBody(o5.p_2 contentType, int byteCount, byte[] content) {
        this(okhttp3.RequestBody.create(content, contentType != null ? contentType.mediaType : null, 0, byteCount));
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }

    @Override
    public long t() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            // An IOException from the wrapped body becomes -1 here, OkHttp's value for an unknown
            // length, instead of propagating as it would from OkHttp itself.
            return -1L;
        }
    }

    @Override
    public o5.p_2 u() {
        okhttp3.MediaType type = body.contentType();
        return type != null ? new MediaType(type) : null;
    }

    @Override
    public void V(b6.p_2 sink) {
        try {
            body.writeTo(sink.sink);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
