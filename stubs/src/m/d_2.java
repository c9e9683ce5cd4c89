/* Stand-in for Compose's spring() and Animatable.animateTo (merged statics): no animation, the value is set at once. */
package m;

public final class d_2 {
    private d_2() {
    }

    /** Compose stand-in: a spring spec. */
    public static final class Spring {
        public final float dampingRatio;
        public final float stiffness;

        Spring(float dampingRatio, float stiffness) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
        }
    }

    /** spring$default. */
    public static Spring k(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        return new Spring((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness);
    }

    /** animateTo: sets the value and returns Unit. */
    public static Object e(k_2 animatable, Object target, Spring spec, Object endBlock, Object continuation) {
        animatable.value = target;
        return kotlin.Unit.INSTANCE;
    }
}
