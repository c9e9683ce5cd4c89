/* Stand-in for kotlinx.coroutines.channels.ChannelKt under R8's short name: a(capacity, mask, null) is Channel(capacity) for a buffered or unlimited capacity. */
package h5;

public final class j_2 {
    private j_2() {
    }

    public static c_2 a(int capacity, int mask, Object unused) {
        if (capacity < 0 && capacity != kotlinx.coroutines.channels.Channel.UNLIMITED) {
            throw new IllegalArgumentException("Channel capacity " + capacity + " is not a buffered capacity");
        }
        return new c_2(capacity);
    }
}
