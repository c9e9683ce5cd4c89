/* Stand-in for okhttp3.MediaType (final) under its short name: holds the real media type. */
package o5;

public class p_2 {
    public final okhttp3.MediaType mediaType;

    public p_2(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
