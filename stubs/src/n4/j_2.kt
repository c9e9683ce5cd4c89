/* Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (stdlib-internal, so written in Kotlin) under R8's short name: m create, p invokeSuspend, e context. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package n4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class j_2(arity: Int, completion: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    abstract fun m(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun p(result: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(value, completion as Continuation<Any?>) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = p(result.value)

    val e: CoroutineContext
        get() = context
}
