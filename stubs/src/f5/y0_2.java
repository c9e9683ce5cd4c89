/* Stand-in for kotlinx.coroutines.Job under R8's short name: b() is isActive(), c(cause) is cancel(cause). */
package f5;

import java.util.concurrent.CancellationException;

public interface y0_2 extends kotlinx.coroutines.Job {
    default boolean b() {
        return isActive();
    }

    default void c(CancellationException cause) {
        cancel(cause);
    }
}
