/* Stand-in for kotlin.ResultKt.createFailure, kotlin.io.CloseableKt.closeFinally and okhttp3.RequestBody.create under the invented name the tree uses. */
package support;

import java.io.Closeable;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return a.a_2.s(exception);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        a.a_2.p(closeable, cause);
    }

    /** String.toRequestBody(contentType). */
    public static http.RequestBody toRequestBody(String content, o5.p_2 contentType) {
        return new http.RequestBody(okhttp3.RequestBody.create(content, contentType != null ? contentType.mediaType : null));
    }
}
