/* Stand-in for kotlinx.coroutines.channels.BufferedChannel under R8's short name: the real channel; t(element) is trySend. */
package h5;

@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 extends kotlinx.coroutines.channels.BufferedChannel {
    public c_2(int capacity) {
        super(capacity, null);
    }

    /** trySend(element), through offer: true when the element was added. */
    public final boolean t(Object element) {
        return offer(element);
    }
}
