/*
 * Runs one of three suspending tasks on source and target, chosen by caseId, and finishes with
 * unit. A call to d builds a fresh copy through create and runs invokeSuspend on that copy with unit. The copy
 * keeps the same source, target and caseId. invokeSuspend is a two-state machine on label: at 0 it starts its
 * single suspending call, and at 1 it has been resumed and only returns unit. If that call
 * suspends, the suspension marker goes back to the caller, and the resume later re-enters invokeSuspend at
 * label 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.actions

/**
 * caseId 0 and 1 select their own bodies, and every other value takes the third branch. create rebuilds
 * any caseId above 1 as 2.
 */
class PrefetchSuspendLambda(
    @JvmField val source: u1.v_2,
    @JvmField val target: v1_2,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val caseId: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 and is set to 1 just before the suspending call, so a resume skips straight to
     * unit. Any other value makes invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * The casts only check the argument types. All the work happens on the new instance from create, so
     * this instance's label is never advanced by d.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val scope = o1 as kotlinx.coroutines.CoroutineScope
        val completion = o2 as kotlin.coroutines.Continuation<*>
        return when (caseId) {
            0 -> (create(scope, completion) as PrefetchSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, completion) as PrefetchSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as PrefetchSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * value is ignored. The copy takes the new completion, so its resume goes back to whoever
     * invoked d.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return when (caseId) {
            0 -> PrefetchSuspendLambda(source, target, completion, 0)
            1 -> PrefetchSuspendLambda(source, target, completion, 1)
            else -> PrefetchSuspendLambda(source, target, completion, 2)
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = resumed.value
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val unit = Unit
        return when (caseId) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    label = 1
                    // The outcome is reduced to either the suspension marker, which is returned so
                    // the caller waits, or unit.
                    val outcome = f5.v_2.e(q1_2(source, target, null, 0), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    label = 1
                    // Same pattern as case 0, but the call goes through w5.l_2.v with source, and
                    // r1_2 wraps only target.
                    val outcome = w5.l_2.v(source, r1_2(target, null, 0), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    label = 1
                    // Every handler is built fresh from target on each first run. They go into
                    // q.w_2 together with a new Ref.BooleanRef and an o.m0_2 built from 2, and w5.l_2.v
                    // then runs that against source.
                    val callback = o1_2(target, 0)
                    val pressHandler = p1_2(target, 0)
                    val releaseHandler = p1_2(target, 1)
                    val tapHandler = z_2(1, target)
                    val wrappedCallback = r2_2(9, callback)
                    val wrappedPress = a_2(27, pressHandler)
                    val gestureState = o.m0_2(2)
                    val touchSlop = q.y_2.a_3
                    val pressRef = kotlin.jvm.internal.Ref.BooleanRef()
                    var outcome = w5.l_2.v(
                        source,
                        q.w_2(gestureState, pressRef, null, wrappedCallback, tapHandler, releaseHandler, wrappedPress, null),
                        this
                    )
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    // After these reductions, outcome is either the suspension marker, returned so
                    // the caller waits, or unit.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}
