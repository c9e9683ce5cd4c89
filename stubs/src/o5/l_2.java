/* Stand-in for okhttp3.Headers (final) under its short name: a(name) is get(name). */
package o5;

public final class l_2 {
    public final okhttp3.Headers headers;

    public l_2(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public String a(String name) {
        return headers.get(name);
    }
}
