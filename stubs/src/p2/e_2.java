/* Stand-in for Compose's AsyncTypefaceCache.AsyncTypefaceResult: the typeface, or null for a failed load. */
package p2;

public final class e_2 {
    public final Object a;

    public e_2(Object result) {
        this.a = result;
    }
}
