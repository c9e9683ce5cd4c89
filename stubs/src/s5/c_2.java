/* Stand-in for okhttp3.internal.connection.Exchange.RequestBodySink under its short name: a sink that forwards to the codec's sink. */
package s5;

public final class c_2 extends okio.ForwardingSink {
    public final m0.g_2 exchange;
    public final long contentLength;

    public c_2(m0.g_2 exchange, okio.Sink delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }
}
