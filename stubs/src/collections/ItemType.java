/* Stand-in for kotlin.UNINITIALIZED_VALUE (the unset marker of an inlined lazy holder) under the invented name the tree uses. */
package collections;

public final class ItemType {
    public static final Object EMPTY = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private ItemType() {
    }
}
