/* Stand-in for the math helper SwitchLambda.kt calls: Compose's corner-radius shrink. */
package mathutil

object MathUtils {
    /** CornerRadius(x - by, y - by), each at least 0. */
    fun shrinkRadius(by: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - by)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - by)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
