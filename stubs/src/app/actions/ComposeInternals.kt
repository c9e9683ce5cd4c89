/* Stand-ins for Compose internals that SwitchLambda.kt, InstallApkSuspendLambda.kt and PrefetchSuspendLambda.kt name without a qualifier in package app.actions. */
package app.actions

/** Foundation text's Handle. */
enum class Handle { Cursor }

/** A scroll offset kept within [0, maximum]. */
class OffsetRange {
    val offset = Cell()
    val maximum = Cell()

    class Cell {
        private var value = 0f
        fun read(): Float = value
        fun write(value: Float) {
            this.value = value
        }
    }
}

/** A holder of a current value. */
fun interface ValueSource {
    fun current(): Any?
}

/** A two-argument callback. */
fun interface PairConsumer {
    fun accept(first: Any?, second: Any?)
}

/** A DisposableEffectResult lambda group (Kotlin counterpart of b2.o0_2); the stand-in has nothing to dispose. */
class DisposeAction(val kind: Int, val target: Any)

/** A holder with an invalidate method. */
fun interface Invalidator {
    fun invalidate()
}

/** The draw result of CacheScope.onDraw and the draw transform; the stand-in draws nothing, so both are no-ops. */
class DrawHandle {
    fun translate(dx: Float, dy: Float) {}
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {}
}

/** The target of the tap and press gesture handlers. */
class v1_2

/** Gesture callbacks built from a v1_2 target. */
class o1_2(val target: v1_2, val kind: Int)
class p1_2(val target: v1_2, val kind: Int)
class z_2(val kind: Int, val target: v1_2)
class r2_2(val kind: Int, val callback: o1_2)
class a_2(val kind: Int, val handler: p1_2)

/** Suspend lambdas of gesture and channel loops; the stand-in delivers no pointer events, so each finishes at once. */
class q1_2(val scope: u1.v_2, val target: v1_2, completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class r1_2(val target: v1_2, completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class t0_2(val channel: Any?, completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** An interaction-flow collector; the stand-in's flows emit nothing. */
class i0_2(val first: Any?, val second: Any?, val third: Any?, val owner: o.r_2, val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
