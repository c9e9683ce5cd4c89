/* Stand-in for merged Compose statics: Snapshot.Companion's thread-snapshot helpers, a lock object, and a platform typeface helper. */
package a1;

import android.graphics.Typeface;

public final class h_2 {
    /** currentThreadSnapshot. */
    public static i_2 r() {
        return r_2.CURRENT.get();
    }

    /** makeCurrentNonObservable. */
    public static i_2 w(i_2 snapshot) {
        return snapshot == null ? r_2.CURRENT.get() : snapshot.j();
    }

    /** restoreNonObservable. */
    public static void y(i_2 previous, i_2 nonObservable, kotlin.jvm.functions.Function1 observer) {
        r_2.CURRENT.set(previous);
    }

    /** createAndroidTypeface: family name (or the default), weight and italic style. */
    public static Typeface j(String familyName, p2.t_2 weight, int style) {
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(base, weight.d, style == 1);
    }
}
