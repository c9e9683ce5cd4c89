/* Stand-in for Compose's Modifier: an element chain that only records what was asked (then = c). */
package c1;

public interface p_2 {
    /** Modifier.then: appends other after this. */
    default p_2 c(p_2 other) {
        if (other == null || other == m_2.a) {
            return this;
        }
        if (this == m_2.a) {
            return other;
        }
        return new Chain(this, other);
    }
}
