/* Stand-in for Compose's RoundRect.isSimple. */
package shapes

object RoundRects {
    /** One radius, equal in x and y, on all four corners. */
    fun isSimple(roundRect: geometry.RoundedBox): Boolean {
        val r = roundRect.topLeftRadius
        return r == roundRect.topRightRadius && r == roundRect.bottomRightRadius && r == roundRect.bottomLeftRadius &&
            (r shr 32).toInt() == r.toInt()
    }
}
