/* Stand-in for a Compose lazy-layout animation holder (b: an Animatable). */
package w;

public final class s_2 {
    public Object b = new m.k_2();
}
