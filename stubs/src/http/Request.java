/* Stand-in for okhttp3.Request (final) under the invented name the tree uses: holds the real request. */
package http;

public class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
