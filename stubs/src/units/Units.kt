/* Stand-ins for Compose's Dp equality and IntSize.toSize. */
package units

object DpMath {
    fun equal(a: Float, b: Float): Boolean = a == b
}

object IntSizes {
    /** IntSize (ints) to Size (float bits), both packed width high, height low. */
    fun toSize(size: Long): Long =
        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (size.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
}
