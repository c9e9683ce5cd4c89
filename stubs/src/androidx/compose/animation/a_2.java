/* Stand-in for Compose's AnimatedContentKt.AnimatedContent: shows the content for the current target at once (no transition). */
package androidx.compose.animation;

public final class a_2 {
    /** The AnimatedContentScope handed to the content. */
    public static final Object SCOPE = new Object();

    private a_2() {
    }

    public static void a(Object targetState, c1.p_2 modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, y0.c_2 content, q0.r_2 composer, int changed) {
        composer.openGroup(targetState);
        compose.host.Fn.call(content, SCOPE, targetState, composer, Integer.valueOf(0));
        composer.closeGroup();
    }
}
