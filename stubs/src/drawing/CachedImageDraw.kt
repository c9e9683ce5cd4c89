/* Stand-in for Compose's cached-image border draw block. */
package drawing

class CachedImageDraw(val bounds: android.graphics.RectF, val image: holder.Slot, val imageSize: Long, val filter: graphics.TintFilter?)
