/* Stand-in for Compose's Animatable (its value jumps to the target). */
package m;

public final class k_2 {
    public Object value = 0f;
}
