/* Stand-ins for Compose ui-graphics internals (outlines, paths, images, colours) that SwitchLambda.kt names under the invented package graphics. */
package graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

object CanvasBridge {
    fun nativeCanvas(canvas: Canvas): Canvas = canvas
}

object Colors {
    const val BLACK: Long = -0x100000000000000L
    fun withAlpha(alpha: Float, color: Long): Long = j1.n_2.b(alpha, color)
}

class ImageConfig(val value: Int)

/** Outline: Generic (PathOutline), Rounded or Rectangle. */
interface Outline

class PathOutline(path: j1.g_2) : j1.v_2(), Outline {
    init {
        b = path
    }
}

class RoundedOutline(val roundRect: geometry.RoundedBox) : Outline

class RectOutline : Outline

object Paths {
    fun create(): j1.g_2 = j1.g_2()
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** ImageBitmap and its Canvas. */
object ShapeOutline {
    fun createImage(width: Int, height: Int, config: Int): Image {
        // Configs 3 and up fall back to ARGB_8888, where Compose's ImageBitmap maps F16 to
        // RGBA_F16 and Gpu to HARDWARE.
        val bitmapConfig = when (config) {
            1 -> Bitmap.Config.ALPHA_8
            2 -> Bitmap.Config.RGB_565
            else -> Bitmap.Config.ARGB_8888
        }
        return Image(Bitmap.createBitmap(width, height, bitmapConfig), config)
    }

    fun canvasFor(image: Image): Canvas = Canvas(image.bitmap)

    class Image(val bitmap: Bitmap, private val configValue: Int) {
        fun config(): Int = configValue
    }
}

object ShapePath {
    fun addRoundRect(path: j1.g_2, roundRect: geometry.RoundedBox) {
        val radii = FloatArray(8)
        val corners = longArrayOf(roundRect.topLeftRadius, roundRect.topRightRadius, roundRect.bottomRightRadius, roundRect.bottomLeftRadius)
        for (i in corners.indices) {
            radii[i * 2] = Float.fromBits((corners[i] shr 32).toInt())
            radii[i * 2 + 1] = Float.fromBits(corners[i].toInt())
        }
        path.androidPath.addRoundRect(
            RectF(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom),
            radii,
            android.graphics.Path.Direction.CCW
        )
    }
}

/** A tint ColorFilter. */
class TintFilter(val kind: Int, val color: Long)
