/* Stand-ins for Compose foundation's border node, its cache and draw blocks, and ScrollState, under the invented package foundation. */
package foundation

import android.graphics.Canvas

class BorderNode(val width: Float, val shape: Shape, val brush: j1.z_2?) {
    var cache: BorderCache? = null

    /** The shape of a border: its outline at a size. */
    fun interface Shape {
        fun createOutline(size: Long, layoutDirection: Any?, density: Any?): graphics.Outline
    }
}

class BorderCache {
    var path: j1.g_2? = null
    var image: graphics.ShapeOutline.Image? = null
    var canvas: Canvas? = null
    var scope: drawscope.CanvasScope? = null
}

class RectBorderDraw(val brush: j1.z_2?, val offset: Long, val size: Long, val style: drawscope.DrawingStyle)

class RoundRectBorderDraw(
    val fillsShape: Boolean,
    val brush: j1.z_2?,
    val cornerRadius: Long,
    val halfStroke: Float,
    val strokeWidth: Float,
    val topLeft: Long,
    val size: Long,
    val stroke: drawscope.StrokeStyle
)

/** ScrollState: the scroll value, its maximum and the fractional remainder. */
class ScrollPositionState {
    val value = Cell()
    var accumulator = 0f
    val maxValue = Cell()

    class Cell {
        private var value = 0
        fun read(): Int = value
        fun write(value: Int) {
            this.value = value
        }
    }
}
