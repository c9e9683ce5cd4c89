/* Stand-in for Compose's MutableIntState (getIntValue = h). */
package q0;

public interface c1_2 {
    int h();
}
