/* Stand-in for Compose's LazyItemScope. */
package v;

public interface c_2 {
    /** The scope value handed to item content. */
    c_2 INSTANCE = new c_2() {
    };
}
