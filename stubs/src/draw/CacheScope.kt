/* Stand-in for Compose's CacheDrawScope: density, draw size and direction; onDraw keeps nothing since the stand-in draws nothing. */
package draw

class CacheScope(private val densityValue: Float, val params: Params) {
    fun density(): Float = densityValue

    fun onDraw(block: Any): app.actions.DrawHandle = app.actions.DrawHandle()

    class Params(private val packedSize: Long, private val direction: Any?) {
        fun size(): Long = packedSize
        fun getLayoutDirection(): Any? = direction
    }
}
