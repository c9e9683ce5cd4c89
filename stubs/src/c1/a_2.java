/* Stand-in for Compose's ComposedModifierKt.materializeModifier: the stand-in's modifiers are already plain. */
package c1;

public final class a_2 {
    private a_2() {
    }

    public static p_2 c(p_2 modifier, q0.r_2 composer) {
        return modifier;
    }
}
