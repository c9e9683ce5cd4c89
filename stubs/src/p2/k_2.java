/* Stand-in for Compose's FontFamilyResolverImpl: resolves a family, weight and style to a platform typeface. */
package p2;

import android.graphics.Typeface;

public final class k_2 implements i_2 {
    public o_2 d;
    public a_2 a;
    public a0.a_2 f;
    public Platform e;

    /** resolve(family, weight, style, synthesis): the platform default typeface at that weight and style. */
    public Object b(j_2 family, t_2 weight, int style, int synthesis) {
        return new d0_2(Typeface.create(Typeface.DEFAULT, weight.d, style == 1), true);
    }

    /* The holder of the platform loader (e.d), a type the tree never names. */
    public static final class Platform {
        public Object d;
    }
}
