/* Stand-in for kotlin.Pair under the invented name the tree uses, with its getters read as fields first and second. */
package g4;

public final class Pair extends f_2 {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
