/* Stand-in for Compose's Transition.TransitionAnimationState (type only). */
package m;

public final class a1_2 {
}
