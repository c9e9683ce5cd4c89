/* Stand-in for kotlin.collections.ArrayDeque (final) under R8's short name; f is its size, read as a field. */
package h4;

public final class j_2 {
    private final kotlin.collections.ArrayDeque<Object> deque = new kotlin.collections.ArrayDeque<>();
    public int f;

    public void addLast(Object element) {
        deque.addLast(element);
        f = deque.size();
    }

    public Object first() {
        return deque.first();
    }

    public Object removeFirst() {
        Object first = deque.removeFirst();
        f = deque.size();
        return first;
    }
}
