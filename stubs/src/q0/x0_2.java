/* Stand-in for Compose's MutableState<T>; q0.StateHolder is the one implementation. */
package q0;

public interface x0_2 extends o2_2 {
    void setValue(Object value);
}
