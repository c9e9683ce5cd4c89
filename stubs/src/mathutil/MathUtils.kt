/* Stand-ins for the math helpers SwitchLambda.kt calls: Compose's corner-radius shrink and Kotlin's coerceIn. */
package mathutil

object MathUtils {
    /** CornerRadius(x - by, y - by), each at least 0. */
    fun shrinkRadius(by: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - by)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - by)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
