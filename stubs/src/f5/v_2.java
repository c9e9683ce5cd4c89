/* Stand-in for R8-merged kotlinx.coroutines statics (BuildersKt, CoroutineScopeKt, DelayKt, JobKt); blocks always get an f5.s_2 receiver scope. */
package f5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class v_2 {
    private v_2() {
    }

    /** launch(context, start, block), block a Function2 or a Kotlin suspend lambda: mask bit 0 set means no context, bit 1 set means the default start (else UNDISPATCHED). */
    public static f1_2 q(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext added = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        f1_2 job = new f1_2(kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, added));
        job.start(start, job, (Function2) block);
        return job;
    }

    /** CoroutineScope(context). */
    public static k5.c_2 a(CoroutineContext context) {
        return new k5.c_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** coroutineScope(block). */
    public static Object e(Object block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new ScopeBlock(block), continuation);
    }

    /** delay(timeMillis). */
    public static Object f(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    /** isActive(context). */
    public static boolean p(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** withContext(context, block). */
    public static Object v(CoroutineContext context, Object block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, new ScopeBlock(block), continuation);
    }

    /** Runs block with an f5.s_2 over the context of the scope it is given. */
    static final class ScopeBlock implements Function2<Object, Object, Object> {
        private final Function2 block;

        ScopeBlock(Object block) {
            this.block = (Function2) block;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            Object receiver = scope instanceof s_2 ? scope : new k5.c_2(((CoroutineScope) scope).getCoroutineContext());
            return block.invoke(receiver, continuation);
        }
    }
}
