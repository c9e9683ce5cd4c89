/* Stand-ins for Compose's DrawScope, CanvasDrawScope and draw styles; the stand-in draws nothing. */
package drawscope

import android.graphics.Canvas

interface DrawingScope {
    fun toPx(dp: Float): Float
    fun size(): Long
    fun center(): Long
    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: StrokeStyle)
    fun drawContext(): CanvasScope.Context

    companion object {
        fun clearRect(scope: DrawingScope, color: Long, size: Long, mask: Int) {}
        fun drawShapePath(scope: DrawingScope, path: j1.g_2, brush: j1.z_2?, alpha: Float, style: StrokeStyle?, mask: Int) {}
    }
}

/** CanvasDrawScope: draws onto params.canvas (here: nothing), at params.density and params.size. */
class CanvasScope : DrawingScope {
    val context = Context(this)
    val params = Params()

    override fun toPx(dp: Float): Float = dp * ((params.density as? draw.CacheScope)?.density() ?: 1f)

    override fun size(): Long = params.size

    override fun center(): Long {
        val half = (Float.fromBits((params.size shr 32).toInt()) / 2).toRawBits().toLong() shl 32
        return half or ((Float.fromBits(params.size.toInt()) / 2).toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Nothing is drawn here, unlike CanvasDrawScope, which draws the arc onto params.canvas.
     */
    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: StrokeStyle) {}

    override fun drawContext(): Context = context

    class Context(private val scope: CanvasScope) {
        val transform: Any = app.actions.DrawHandle()
        fun size(): Long = scope.params.size
        fun setSize(size: Long) {
            scope.params.size = size
        }
        /**
         * With no canvas set, each call returns a new Canvas that has no bitmap, where Compose's
         * default EmptyCanvas throws on use.
         */
        fun canvas(): Canvas = scope.params.canvas ?: Canvas()
    }

    class Params {
        var density: Any? = null
        var layoutDirection: Any? = null
        var canvas: Canvas? = null
        var size: Long = 0L
    }
}

abstract class DrawingStyle

/** Stroke. */
class StrokeStyle(val width: Float, val cap: Int = 0) : DrawingStyle()

/** Fill. */
object FillStyle : DrawingStyle() {
    val DEFAULT: DrawingStyle get() = this
}
