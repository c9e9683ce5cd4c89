/* Stand-in for Compose's FontListFontFamilyTypefaceAdapter: its async typeface cache and coroutine scope. */
package p2;

public final class o_2 {
    public a0.k1_2 a;
    public kotlinx.coroutines.CoroutineScope b;
}
