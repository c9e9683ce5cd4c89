/* Compose stand-in for AnimatedVisibility: shows its (scope, Composer, Int) content while visible, at once. */
package androidx.compose.animation;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    public static void AnimatedVisibility(boolean visible, c1.p_2 modifier, Object content, q0.r_2 composer,
            int changed) {
        composer.openGroup(visible);
        if (visible) {
            compose.host.Fn.call(content, a_2.SCOPE, composer, Integer.valueOf(0));
        }
        composer.closeGroup();
    }
}
