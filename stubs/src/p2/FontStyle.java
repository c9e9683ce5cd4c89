/* Stand-in for Compose's FontStyle value class (boxed): 0 normal, 1 italic. */
package p2;

public final class FontStyle {
    public int a;
}
