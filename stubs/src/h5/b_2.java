/* Stand-in for kotlinx.coroutines.channels.ChannelIterator under R8's short name. */
package h5;

public interface b_2 extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
