/* Stand-in for the kotlinx.coroutines statics (CoroutineScopeKt.coroutineScope, BuildersKt.withContext) that the Kotlin state machines call with an explicit continuation, which Kotlin source cannot do by the real names. */
package f5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class v_2 {
    private v_2() {
    }

    /** coroutineScope(block). */
    public static Object e(Object block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    /** withContext(context, block). */
    public static Object v(CoroutineContext context, Object block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
