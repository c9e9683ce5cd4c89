/*
 * IOException that keeps the HTTP status code of a failed request for callers to test.
 */
package app.transfer2;

import java.io.IOException;

public final class HttpException extends IOException {
    public final int code;

    public HttpException(String message, int code) {
        super(message);
        this.code = code;
    }
}
