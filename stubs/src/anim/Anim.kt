/* Stand-ins for Compose animation internals that SwitchLambda.kt names under the invented package anim. */
package anim

/** An animation's current state and velocity. */
class AnimationCell(val state: runtime.ValueState, val velocity: Any?)

/** Vector converters; FLOAT turns a one-value vector back into its value. */
object Converters {
    @JvmField
    val FLOAT = Converter()

    class Converter {
        fun fromVector(vector: Any?): Any? = vector
    }
}

/** Compose's Transition (type only). */
class TransitionData

/** The onDrawWithContent { drawContent() } block. */
class ContentDraw(val kind: Int)
