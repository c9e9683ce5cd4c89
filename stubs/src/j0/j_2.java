/* Stand-in for Compose's TypefaceRequestCache: its lock e and LRU cache f. */
package j0;

public final class j_2 {
    public final Object e = new a1.h_2();
    public final Object f = new j.s_2();
}
