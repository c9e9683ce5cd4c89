/* Stand-in for kotlinx.coroutines.CoroutineScope under R8's short name: h() is getCoroutineContext(). */
package f5;

import kotlin.coroutines.CoroutineContext;

public interface s_2 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext h() {
        return getCoroutineContext();
    }
}
