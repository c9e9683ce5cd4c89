/* Stand-in for outlined helpers (hash-code steps and string concatenation) under the invented name the tree uses; the same helpers as b2.i0_2. */
package node;

public final class NodeComposable {
    private NodeComposable() {
    }

    public static int combineHash(int hash, int factor, String value) {
        return b2.i0_2.c(hash, factor, value);
    }

    public static int combineIntHash(int value, int hash, int factor) {
        return b2.i0_2.b(value, hash, factor);
    }

    public static String label(String prefix, int value) {
        return prefix + value;
    }
}
