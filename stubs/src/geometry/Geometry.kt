/* Stand-ins for Compose's geometry types (boxed Offset, RoundRect, Size helpers) under the invented package geometry. */
package geometry

class OffsetBox(val packed: Long)

/** RoundRect: bounds and the four packed corner radii (x high, y low). */
class RoundedBox(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftRadius: Long,
    val topRightRadius: Long,
    val bottomRightRadius: Long,
    val bottomLeftRadius: Long
) {
    fun width(): Float = right - left
    fun height(): Float = bottom - top
}

object Sizes {
    fun minDimension(size: Long): Float = minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}
