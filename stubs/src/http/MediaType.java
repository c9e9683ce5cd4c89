/* Stand-in for okhttp3.MediaType under the invented name the tree uses (an o5.p_2): get(s) is MediaType.get(s) (String.toMediaType()). */
package http;

public final class MediaType extends o5.p_2 {
    public MediaType(okhttp3.MediaType mediaType) {
        super(mediaType);
    }

    public static MediaType get(String mediaType) {
        return new MediaType(okhttp3.MediaType.get(mediaType));
    }
}
