/* Stand-in for kotlin.ranges.IntProgressionIterator under the invented name the tree uses, with hasNext read as a field. */
package ranges;

public final class IntIterator extends a5.c_2 {
    public boolean hasNext;

    public IntIterator(int first, int last) {
        super(first, last);
        this.hasNext = f;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        hasNext = f;
        return value;
    }
}
