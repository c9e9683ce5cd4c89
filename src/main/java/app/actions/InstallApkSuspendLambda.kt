/*
 * Packs fourteen suspending or plain bodies into one class, chosen by caseId 0 to 13. captured
 * holds the single object each body works on. label is normally the resume state, but cases 1 and
 * 12 use it as an integer argument. Each secondary constructor fixes a caseId and what goes into
 * captured, and create casts captured back to that type when it makes a fresh copy; d then runs invokeSuspend on
 * the copy with unit. Most bodies set label to 1, make one suspending call and return the
 * suspension marker or unit. Case 2 fetches a File and hands it to the package installer through a
 * FileProvider content URI.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.core.content.FileProvider
import com.fenvifen.beam.MainActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.isActive

/**
 * Private, so instances only come from constructors that pair a caseId with the matching captured
 * type. create casts captured back by caseId, so a mismatch fails there with ClassCastException.
 */
class InstallApkSuspendLambda private constructor(
    @JvmField val caseId: Int,
    arity: Int,
    completion: kotlin.coroutines.Continuation<*>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * For most cases, 0 means not started, 1 or 2 means resumed after a suspension, and anything
     * else throws. Cases 1 and 12 store a count or an index here instead, and create copies it into the
     * new instance.
     */
    @JvmField
    var label = 0

    /**
     * The one object a case works on. Case 9 also writes its scope back here before each wait, so
     * a resume can reload it.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Used only for case 9. create fills in captured afterwards with the value it was given.
     */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this(9, arity, completion)

    /**
     * Case 1: count is kept in label, and invokeSuspend calls value.a(0) only when count is above 0. For
     * example, 3 makes the call and 0 skips it.
     */
    constructor(count: Int, value: q1.a_2, completion: kotlin.coroutines.Continuation<*>?) : this(1, 2, completion) {
        label = count
        captured = value
    }

    /**
     * General form for cases 0, 2, 4 to 8, 10, 11 and 13. caseId is passed through unchanged, so
     * the caller must supply the value type that create will cast to.
     */
    constructor(value: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(caseId, 2, completion) {
        captured = value
    }

    constructor(block: Function1<Any?, Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(3, 2, completion) {
        captured = block
    }

    /**
     * Case 12: index is kept in label. invokeSuspend later moves the state's position to that index.
     */
    constructor(state: v.q_2, index: Int, completion: kotlin.coroutines.Continuation<*>?) : this(12, 2, completion) {
        captured = state
        label = index
    }

    /**
     * Cases 1 and 12 throw away invokeSuspend's result and always report unit. Case 7 always reports the
     * suspension marker. Every other case returns what invokeSuspend returns. Case 12 alone expects a q.v0_2
     * first argument.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (caseId) {
            0 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> {
                val lambda = create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                unit
            }
            2 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            7 -> {
                (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            8 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            10 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            11 -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
            12 -> {
                val lambda = create(o1 as q.v0_2, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                unit
            }
            else -> (create(o1 as kotlinx.coroutines.CoroutineScope, o2 as kotlin.coroutines.Continuation<*>) as InstallApkSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return when (caseId) {
            0 -> InstallApkSuspendLambda(captured as j0.g_2, completion, 0)
            1 -> InstallApkSuspendLambda(label, captured as q1.a_2, completion)
            2 -> InstallApkSuspendLambda(captured as MainActivity, completion, 2)
            3 -> InstallApkSuspendLambda(captured as Function1<Any?, Any?>, completion)
            4 -> InstallApkSuspendLambda(captured as n0.i1_2, completion, 4)
            5 -> InstallApkSuspendLambda(captured as o.r_2, completion, 5)
            6 -> InstallApkSuspendLambda(captured as o.w_2, completion, 6)
            7 -> InstallApkSuspendLambda(captured as o.e0_2, completion, 7)
            8 -> InstallApkSuspendLambda(captured as p2.d_2, completion, 8)
            9 -> {
                // The copy's captured is the value passed to create, not this instance's captured. Case
                // 9 therefore loops on the scope it was invoked with.
                val lambda = InstallApkSuspendLambda(2, completion)
                lambda.captured = value
                lambda
            }
            10 -> InstallApkSuspendLambda(captured as q.q0_2, completion, 10)
            11 -> InstallApkSuspendLambda(captured as u1.b0_2, completion, 11)
            12 -> InstallApkSuspendLambda(captured as v.q_2, label, completion)
            else -> InstallApkSuspendLambda(captured as w.s_2, completion, 13)
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = resumed.value
        val context = this.context
        val unit = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        return when (caseId) {
            0 -> {
                var out: Any? = unit
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val owner = captured as j0.g_2
                    label = 1
                    // Starts e4.j_2 over owner through coroutineScope. A suspended outcome is passed up,
                    // and anything else becomes unit.
                    val outcome = f5.v_2.e(e4.j_2(owner, null, 4), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        out = suspended
                    }
                }
                out
            }
            1 -> {
                a.a_2.O(result)
                // No suspension point, so label only acts as the count here.
                if (label > 0) {
                    (captured as q1.a_2).a(0)
                }
                unit
            }
            2 -> {
                var value = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(value)
                } else {
                    a.a_2.O(value)
                    val pending = e4.k_2.a_3
                    label = 1
                    val dispatcher = kotlinx.coroutines.Dispatchers.Default
                    // If this suspends, the File arrives later as result at label 1. Both paths
                    // meet at the cast below.
                    value = f5.v_2.v(kotlinx.coroutines.Dispatchers.IO, FetchUpdateLambda(2, null, 1), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null result means there is nothing to install, and the body ends with unit.
                val file = value as File?
                if (file != null) {
                    val ctx: Context = captured as MainActivity
                    // Without install permission, open the unknown-sources settings screen instead
                    if (!ctx.packageManager.canRequestPackageInstalls()) {
                        try {
                            ctx.startActivity(
                                Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    Uri.parse("package:" + ctx.packageName)
                                )
                            )
                        } catch (t: Throwable) {
                            // Failures from startActivity become a failed Result, so the lambda still
                            // completes with unit.
                            Result.failure<Unit>(t)
                        }
                    } else {
                        // As the loop below uses it, a is the URI authority and b maps root names
                        // to directories.
                        val strategy = FileProvider.c(ctx, "com.example.app.files")
                        val canonicalPath: String
                        try {
                            canonicalPath = file.canonicalPath
                        } catch (ex: IOException) {
                            // Unlike startActivity failures, this IllegalArgumentException is not
                            // caught and leaves invokeSuspend.
                            throw IllegalArgumentException("Failed to resolve canonical path for $file")
                        }
                        // Pick the longest configured root that contains the file
                        var entry: Map.Entry<*, *>? = null
                        for (candidate in (strategy.b as Map<*, *>).entries) {
                            val path = (candidate.value as File).path
                            // Adding the slash keeps a root /data/files from matching
                            // /data/files2/x.apk. When several roots match, the longest path wins:
                            // for /data/files/a.apk, root /data/files beats /data.
                            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(path) + "/") &&
                                (entry == null || path.length > (entry.value as File).path.length)
                            ) {
                                entry = candidate
                            }
                        }
                        if (entry == null) {
                            throw IllegalArgumentException(
                                "Failed to find configured root that contains $canonicalPath"
                            )
                        }
                        val rootPath = (entry.value as File).path
                        // Root /data/files with file /data/files/dl/a.apk gives dl/a.apk. A root
                        // that already ends in / only needs its own length removed.
                        val relativePath = if (rootPath.endsWith("/")) {
                            canonicalPath.substring(rootPath.length)
                        } else {
                            canonicalPath.substring(rootPath.length + 1)
                        }
                        // The root name is fully encoded, but the relative path keeps its slashes,
                        // giving for example name/dl/a.apk.
                        val encodedPath = Uri.encode(entry.key as String) + "/" + Uri.encode(relativePath, "/")
                        val uri = Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build()
                        // The read grant lets the receiving app open the content URI. The
                        // package-archive MIME type routes the intent to an installer.
                        try {
                            ctx.startActivity(
                                Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(uri, "application/vnd.android.package-archive")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            )
                        } catch (t: Throwable) {
                            Result.failure<Unit>(t)
                        }
                    }
                }
                unit
            }
            3 -> {
                var out: Any? = unit
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val block = captured
                    label = 1
                    // Calls the captured block with this as the continuation. Its marker or result
                    // decides between suspending and unit.
                    if ((block as Function1<Any?, Any?>).invoke(this) === suspended) {
                        out = suspended
                    }
                }
                out
            }
            4 -> {
                var out: Any? = unit
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    // Each first run creates a fresh Ref.ObjectRef and shares it with the collector,
                    // which also gets owner. The body reports suspended whatever i5.t_2.k returns,
                    // so finishing depends on a later resume at label 1.
                    val seen = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    val owner = captured as n0.i1_2
                    val flow = owner.r.a
                    val collector = i5.c_2(4, seen, owner)
                    label = 1
                    i5.t_2.k(flow, collector, this)
                    out = suspended
                }
                out
            }
            5 -> {
                var out: Any? = unit
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    // Same as case 4, but with three fresh Ref.ObjectRef objects shared with an i0_2
                    // collector.
                    val firstSeen = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    val secondSeen = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    val thirdSeen = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    val owner = captured as o.r_2
                    val flow = owner.r.a
                    val collector = i0_2(firstSeen, secondSeen, thirdSeen, owner, 2)
                    label = 1
                    i5.t_2.k(flow, collector, this)
                    out = suspended
                }
                out
            }
            6 -> {
                var out: Any? = unit
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val owner = captured as o.w_2
                    label = 1
                    // Passes owner to w5.d_2.h with this as the continuation. Only a suspension
                    // marker is passed up.
                    if (w5.d_2.h(owner, null, this) === suspended) {
                        out = suspended
                    }
                }
                out
            }
            7 -> {
                val owner = captured as o.e0_2
                val state = label
                // Label 0 and label 2 both await owner.B before entering the loop; label 2 means a
                // frame wait finished, so it refreshes the magnifier first. Label 1 means that
                // await has just finished, so it jumps straight into the loop.
                run resume@{
                    if (state != 0) {
                        if (state == 1) {
                            a.a_2.O(result)
                            return@resume
                        }
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        a.a_2.O(result)
                        val magnifier = owner.w
                        if (magnifier != null) {
                            (magnifier.e as Magnifier).update()
                        }
                    } else {
                        a.a_2.O(result)
                    }
                    val updates = owner.B
                    if (updates != null) {
                        label = 1
                        if (updates.a(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Refresh the magnifier on every frame while it exists, then wait for the next update
                while (true) {
                    if (owner.w != null) {
                        val frame = m.k1_2(22)
                        label = 2
                        // label is set to 2 before waiting on a frame, so the resume refreshes the
                        // magnifier. A suspension breaks out and returns the marker, and label
                        // says where to resume.
                        if (q0.b_2.k(context).w(a1.a_2(frame, 1), this) === suspended) {
                            break
                        }
                        val magnifier = owner.w
                        if (magnifier != null) {
                            (magnifier.e as Magnifier).update()
                        }
                    }
                    val updates = owner.B
                    if (updates != null) {
                        label = 1
                        if (updates.a(this) === suspended) {
                            break
                        }
                    }
                }
                // The loop only exits by breaking on a suspension, so this case never completes
                // with unit.
                suspended
            }
            8 -> {
                var out: Any? = unit
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val owner = captured as p2.d_2
                    label = 1
                    if (owner.a(this) === suspended) {
                        out = suspended
                    }
                }
                out
            }
            9 -> {
                var out: Any? = unit
                val state = label
                val scope: kotlinx.coroutines.CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = captured as kotlinx.coroutines.CoroutineScope
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    scope = captured as kotlinx.coroutines.CoroutineScope
                }
                // Wait for frames as long as the scope stays active
                while (scope.coroutineContext.isActive) {
                    val frame = m.k1_2(22)
                    captured = scope
                    label = 1
                    // The body returns unit only once isActive reports the scope inactive, either
                    // on entry or after a frame.
                    if (q0.b_2.k(context).w(frame, this) === suspended) {
                        out = suspended
                        break
                    }
                }
                out
            }
            10 -> {
                var value = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(value)
                } else {
                    a.a_2.O(value)
                    // f on the captured q.q0_2 must be a BufferedChannel. This is the only body that
                    // returns its suspending call's own value rather than unit.
                    val channel = (captured as q.q0_2).f as kotlinx.coroutines.channels.BufferedChannel<*>
                    label = 1
                    value = f5.v_2.e(t0_2(channel, null, 19), this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }
            11 -> {
                var out: Any? = unit
                val owner = captured as u1.b0_2
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    val handler: PointerInputEventHandler = owner.t
                    // label is set to 2 before the handler runs with owner as receiver. A resume
                    // accepts label 1 or 2, and either way ends with unit.
                    label = 2
                    if (handler.invoke(owner, this) === suspended) {
                        out = suspended
                    }
                }
                out
            }
            12 -> {
                // No suspension here, and label holds the target index, not a state.
                a.a_2.O(result)
                val owner = captured as v.q_2
                val index = label
                val position = owner.e
                // Drop pending prefetches when the requested position differs from the current one
                if ((position.b as q0.c1_2).h() != index || (position.c as q0.c1_2).h() != 0) {
                    val prefetch = owner.n
                    prefetch.c()
                    prefetch.b = null
                }
                // The position is then set to index with 0. d is cleared, and owner.k, if present,
                // has k called.
                position.e(index, 0)
                position.d = null
                val remeasurement = owner.k
                if (remeasurement != null) {
                    remeasurement.k()
                }
                unit
            }
            else -> {
                var out: Any? = unit
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.O(result)
                } else {
                    a.a_2.O(result)
                    // Animates captured's b toward 0f using the spec from m.d_2.k and l0.f0_2(28).
                    // label becomes 1 first, so a resume ends with unit.
                    val animatable = (captured as w.s_2).b as m.k_2
                    val targetValue: Float = 0.0f
                    val spec = m.d_2.k(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (m.d_2.e(animatable, targetValue, spec, l0.f0_2(28), this) === suspended) {
                        out = suspended
                    }
                }
                out
            }
        }
    }
}
