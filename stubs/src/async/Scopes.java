/* Stand-in for kotlinx.coroutines' CoroutineScope(), launch and CoroutineScope.cancel under the invented name the tree uses. */
package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

public final class Scopes {
    private Scopes() {
    }

    public static k5.c_2 create(CoroutineContext context) {
        return f5.v_2.a(context);
    }

    public static f5.f1_2 launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return f5.v_2.q(scope, context, block, mask);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
