/* Stand-in for okhttp3.internal.http2.ConnectionShutdownException under its short name. */
package v5;

import java.io.IOException;

public final class a_2 extends IOException {
}
