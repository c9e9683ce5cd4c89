/* Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under the invented name the tree uses. */
package collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return h4.m_2.U(iterable);
    }
}
