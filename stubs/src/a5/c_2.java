/* Stand-in for kotlin.ranges.IntProgressionIterator (final) under R8's short name; f is its hasNext flag, read as a field. */
package a5;

import java.util.NoSuchElementException;

public class c_2 extends kotlin.collections.IntIterator {
    private final int last;
    private int next;
    public boolean f;

    public c_2(int first, int last) {
        this.last = last;
        this.next = first;
        this.f = first <= last;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        if (!f) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            f = false;
        } else {
            next++;
        }
        return value;
    }
}
