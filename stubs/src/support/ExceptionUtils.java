/* Stand-in for okhttp3.RequestBody.create under the invented name the tree uses. */
package support;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** String.toRequestBody(contentType). */
    public static http.RequestBody toRequestBody(String content, o5.p_2 contentType) {
        return new http.RequestBody(okhttp3.RequestBody.create(content, contentType != null ? contentType.mediaType : null));
    }
}
