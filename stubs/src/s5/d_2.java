/* Stand-in for okhttp3.internal.connection.Exchange.ResponseBodySource under its short name: a source that forwards to the codec's source. */
package s5;

public final class d_2 extends okio.ForwardingSource {
    public final m0.g_2 exchange;
    public final long contentLength;

    public d_2(m0.g_2 exchange, okio.Source delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }
}
