/*
 * Holds many small callbacks in one class: each instance dispatches on the case number it was
 * built with, casts its captured value and the single argument to the types that case expects, and
 * runs that case's work. The cases cover selection handles, offset clamping, state read recording,
 * progress rings, settings, socket binding, context menus, text of self-containing collections,
 * layout placement, border drawing, scrolling and font lookup. Offsets and sizes are passed as
 * Long values with the float bits of x or width in the upper 32 bits and y or height in the lower
 * 32 bits. The instance keeps no state of its own; any state lives in the captured object.
 */
package app.actions

import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Network
import android.net.Uri
import anim.AnimationCell
import anim.ContentDraw
import anim.Converters
import anim.TransitionData
import collection.ObjectIntMap
import com.fenvifen.beam.MainActivity
import contextmenu.MenuDataNode
import contextmenu.MenuSourceNode
import convert.LayoutSink
import app.transfer.BeamApp
import core.DrawSwitch
import app.transfer.accent
import app.transfer.track
import app.transfer.UiState
import app.transfer.Job
import draw.CacheScope
import drawing.CachedImageDraw
import drawscope.CanvasScope
import drawscope.DrawingScope
import drawscope.DrawingStyle
import drawscope.FillStyle
import drawscope.StrokeStyle
import effects.EffectTarget
import app.transfer2.FileItem
import fonts.FontRequest
import fonts.FontResolver
import foundation.BorderCache
import foundation.BorderNode
import foundation.RectBorderDraw
import foundation.RoundRectBorderDraw
import foundation.ScrollPositionState
import geometry.OffsetBox
import geometry.RoundedBox
import geometry.Sizes
import gestures.ScrollContainerNode
import gestures.ScrollLogic
import gestures.ScrollingNode
import graphics.CanvasBridge
import graphics.Colors
import graphics.ImageConfig
import graphics.PathOutline
import graphics.Paths
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import graphics.ShapePath
import graphics.TintFilter
import holder.Slot
import java.net.DatagramSocket
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import layout.PlaceableItem
import layout.PlacementArea
import mathutil.MathUtils
import menu.MenuScope
import node.NodeLocals
import node.TraversableNode
import platform.PlatformLocals
import app.downloads.DownloadSink as ResultHolder
import runtime.ValueState
import selection.HandleAnchor
import selection.HandleInfo
import selection.HandleKeys
import selection.OffsetProvider
import semantics.PropertyKeys
import semantics.PropertyReceiver
import shapes.RoundRects
import snapshots.StateObserver
import sync.Completion
import textlayout.LayoutData
import units.DpMath
import units.IntSizes

/**
 * A captured value or argument of the wrong type for the chosen case throws ClassCastException.
 * Cases run only for their side effects return Unit; the others return a computed value.
 */
class SwitchLambda(@JvmField val caseIndex: Int, @JvmField val captured: Any?) : Function1<Any?, Any?> {

    /**
     * The third argument is discarded, so this builds the same callable as the primary
     * constructor.
     */
    constructor(caseIndex: Int, captured: Any?, extra: Any?) : this(caseIndex, captured)

    /** Runs this callback with the throwable as its argument (ComposeContent case 5). */
    fun handle(cause: Throwable) {
        invoke(cause)
    }

    /**
     * Any case number outside 0 to 28, including a negative one, falls through to the
     * scroll-dispatch branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The captured provider is queried each time this runs, so the handle position
            // reflects its current value.
            val provider = captured as OffsetProvider
            (p1 as PropertyReceiver).set(
                HandleKeys.HANDLE_INFO,
                HandleInfo(Handle.Cursor, provider.provide(), HandleAnchor.Middle, true)
            )
            Unit
        }
        1 -> {
            val range = captured as OffsetRange
            // The returned delta is the amount actually applied. With offset 5, maximum 10 and
            // delta 7, the target 12 is over the limit, so delta becomes 5, offset becomes 10 and
            // 5 is returned. With delta -8 the target is -3, so delta becomes -5 and offset
            // becomes 0.
            var delta = p1 as Float
            val offset = range.offset
            val target = offset.read() + delta
            val maximum = range.maximum
            // keep the offset within [0, maximum]
            if (target > maximum.read()) {
                delta = maximum.read() - offset.read()
            } else if (target < 0f) {
                delta = -offset.read()
            }
            offset.write(offset.read() + delta)
            delta
        }
        2 -> {
            val observer = captured as StateObserver
            // Everything runs under the observer's lock, so the lazy creation of the reads map and
            // the recording of the read stay consistent with other threads using the same
            // observer.
            synchronized(observer.lock) {
                // The non-null assertions need an active map with a current scope; called outside
                // an observation, this throws NullPointerException.
                val map = observer.currentMap!!
                val scope = map.currentScope!!
                val token = map.currentToken
                var reads = map.currentScopeReads
                // The reads map for the current scope is created on first use and registered in
                // scopeToValues before the read is recorded, so later reads in the same scope
                // reuse it.
                if (reads == null) {
                    reads = ObjectIntMap()
                    map.currentScopeReads = reads
                    map.scopeToValues.set(scope, reads)
                }
                map.recordRead(p1, token, scope, reads)
            }
            Unit
        }
        3 -> (captured as ValueSource).current()
        4 -> {
            val holder = captured as ResultHolder
            val record = p1 as Job
            // Builds a new record that differs only in its uri, which comes from the holder's
            // value. The original record is left unchanged.
            Job.copy(record, 0L, 0.0, null, null, 0.0, holder.uri as Uri, 0, 0, 6640)
        }
        5 -> {
            val progress = captured as ValueState
            val scope = p1 as DrawingScope
            // The stroke is centred on the arc, so the arc rectangle is inset by half the stroke
            // on each side. For a 100 by 100 area with a 20 px stroke, topLeft is (10, 10) and the
            // arc size is 80 by 80, so the stroke's outer edge stays inside the area.
            val strokeWidth = scope.toPx(10f)
            val stroke = StrokeStyle(width = strokeWidth, cap = 1)
            val half = strokeWidth / 2
            val topLeft = (half.toRawBits().toLong() shl 32) or (half.toRawBits().toLong() and 0xffffffffL)
            val arcWidth = Float.fromBits((scope.size() shr 32).toInt()) - strokeWidth
            val arcHeight = Float.fromBits((scope.size() and 0xffffffffL).toInt()) - strokeWidth
            val arcSize = (arcWidth.toRawBits().toLong() shl 32) or (arcHeight.toRawBits().toLong() and 0xffffffffL)
            scope.drawArc(track, 0f, 360f, topLeft, arcSize, stroke)
            // The full-circle track is always drawn. The progress arc starts at -90 degrees and
            // sweeps progress times 360 degrees, so 0.25 gives a 90 degree sweep. A progress of
            // zero or less draws no arc.
            if ((progress.value as Number).toFloat() > 0f) {
                scope.drawArc(accent, -90f, (progress.value as Number).toFloat() * 360f, topLeft, arcSize, stroke)
            }
            Unit
        }
        6 -> {
            val activity = captured as MainActivity
            val enabled = p1 as Boolean
            // The setting is saved whether it is turned on or off; the activity is minimised only
            // when it is turned on.
            BeamApp.setSetting("background", enabled)
            if (enabled) {
                activity.minimize()
            }
            Unit
        }
        7 -> {
            val state = captured as UiState
            val file = p1 as FileItem
            // Received keys are name and size joined by a pipe, so name "a" and size 5 are looked
            // up as "a|5".
            state.got.contains(file.name + "|" + file.size)
        }
        8 -> {
            // A null network makes the assertion throw inside runCatching, so it is swallowed the
            // same way a binding failure is.
            val network = captured as Network?
            val socket = p1 as DatagramSocket
            // binding failures are ignored
            runCatching {
                network!!.bindSocket(socket)
            }
            Unit
        }
        9 -> {
            val drawable = captured as Drawable
            val scope = p1 as DrawingScope
            val canvas = scope.drawContext().canvas()
            // The bounds follow the current draw size, truncated to whole pixels, and are set
            // before every draw. A size of 10.7 by 4.2 gives bounds of 10 by 4.
            drawable.setBounds(
                0, 0,
                Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
            )
            drawable.draw(CanvasBridge.nativeCanvas(canvas))
            Unit
        }
        10 -> {
            val source = captured as MenuSourceNode
            val scope = p1 as MenuScope
            // The menu is built with the value of the local resolved from the source node at the
            // time of the call.
            source.menuBuilder.build(scope, NodeLocals.currentValueOf(source, PlatformLocals.LOCAL_VALUE))
            Unit
        }
        11 -> {
            val scope = captured as MenuScope
            (p1 as (MenuScope) -> Any?).invoke(scope)
            Unit
        }
        12 -> {
            val visitor = captured as SwitchLambda
            val node = p1 as TraversableNode
            // Only data nodes are accepted; their data goes to the captured visitor, and the
            // result is always true.
            if (node !is MenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            visitor.invoke(node.data)
            true
        }
        13 -> DisposeAction(7, captured as EffectTarget)
        // element text for a collection that may contain itself
        14 -> if (p1 === captured as AbstractCollection<*>) "(this Collection)" else p1.toString()
        15 -> {
            // entry text for a map that may contain itself
            val map = captured as AbstractMap<*, *>
            val entry = p1 as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // Key and value are checked separately. A map holding itself under key "k" gives
            // "k=(this Map)".
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        16 -> {
            (captured as LayoutSink).accept(p1 as LayoutData)
            Unit
        }
        17 -> {
            val items = captured as ArrayList<*>
            val area = p1 as PlacementArea
            val size = items.size
            // Items are read by index and each is placed at position (0, 0) in the area.
            for (i in 0 until size) {
                PlacementArea.placeAt(area, items[i] as PlaceableItem, 0, 0)
            }
            Unit
        }
        18 -> (captured as () -> Any?).invoke() as OffsetBox
        19 -> {
            val consumer = captured as PairConsumer
            val converter = Converters.FLOAT
            val cell = p1 as AnimationCell
            // The listener receives the cell's current value and its velocity converted back to a
            // float.
            consumer.accept(cell.state.value, converter.fromVector(cell.velocity))
            Unit
        }
        20 -> DisposeAction(8, captured as TransitionData)
        21 -> {
            val tag = captured as String
            // The captured tag is written under the TAG property key of the receiver.
            PropertyKeys.TAG.assign(p1 as PropertyReceiver, tag)
            Unit
        }
        22 -> {
            (captured as Completion).complete(null)
            Unit
        }
        23 -> {
            val border = captured as BorderNode
            val cache = p1 as CacheScope
            val width = border.width
            val result: DrawHandle
            // A negative scaled width or an empty area skips the border and draws only the
            // content.
            if (cache.density() * width >= 0f && Sizes.minDimension(cache.params.size()) > 0f) {
                // A width of exactly zero draws a 1 px hairline. Otherwise the width is scaled by
                // density and rounded up, then capped at half the smaller side rounded up. At
                // density 2, width 3 and size 100 by 40, this gives a 6 px stroke, topLeft (3, 3)
                // and a border size of 94 by 34.
                val strokePx: Float = if (DpMath.equal(border.width, 0f)) {
                    1f
                } else {
                    ceil(cache.density() * border.width)
                }
                val minDimension = Sizes.minDimension(cache.params.size())
                val two = 2f
                val strokeWidth = min(strokePx, ceil(minDimension / two))
                val halfStroke = strokeWidth / two
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val insetWidth = Float.fromBits((cache.params.size() shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((cache.params.size() and 0xffffffffL).toInt()) - strokeWidth
                val borderSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                val doubledStroke = strokeWidth * two
                // a stroke this wide covers the whole shape
                val fillsShape = doubledStroke > Sizes.minDimension(cache.params.size())
                val outline = border.shape.createOutline(cache.params.size(), cache.params.getLayoutDirection(), cache)
                if (outline is PathOutline) {
                    val brush = border.brush
                    val path = outline.path
                    if (fillsShape) {
                        result = cache.onDraw(DrawSwitch(8, outline, brush))
                    } else {
                        val imageConfig: Int
                        val colorFilter: TintFilter?
                        if (brush != null) {
                            val tint = Colors.withAlpha(1f, brush.color)
                            colorFilter = TintFilter(5, tint)
                            imageConfig = 1
                        } else {
                            imageConfig = 0
                            colorFilter = null
                        }
                        val bounds = path.bounds()
                        val top = bounds.top
                        val left = bounds.left
                        // The border node keeps the path, image, canvas and scope in its cache, so
                        // repeated draws reuse them instead of allocating new ones.
                        if (border.cache == null) {
                            border.cache = BorderCache()
                        }
                        val pathCache = border.cache!!
                        var borderPath = pathCache.path
                        if (borderPath == null) {
                            borderPath = Paths.create()
                            pathCache.path = borderPath
                        }
                        borderPath.reset()
                        val rectLeft = bounds.left
                        val rectBottom = bounds.bottom
                        val rectRight = bounds.right
                        val rectTop = bounds.top
                        // The bounding rectangle is checked for NaN before it is added to the
                        // path.
                        if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                            Paths.fail("Invalid rectangle, make sure no value is NaN")
                        }
                        if (borderPath.rect == null) {
                            borderPath.rect = RectF()
                        }
                        val rect = borderPath.rect!!
                        rect.set(rectLeft, rectTop, rectRight, rectBottom)
                        val androidPath = borderPath.androidPath
                        androidPath.addRect(borderPath.rect!!, Path.Direction.CCW)
                        // cut the shape out of its bounding rectangle
                        borderPath.combine(borderPath, path, 0)
                        val imageSlot = Slot(1)
                        // The image size is the path bounds rounded up to whole pixels, so bounds
                        // 10.2 wide become an 11 px wide image.
                        val imageSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                            (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                        val imageCache = border.cache!!
                        var image = imageCache.image
                        var imageCanvas = imageCache.canvas
                        val currentConfig = if (image != null) ImageConfig(image.config()) else null
                        // A cached image with config value 0 counts as compatible with any
                        // request. A cached image with any other config is reused only when the
                        // requested config matches it.
                        val compatible: Boolean = if (currentConfig == null || currentConfig.value != 0) {
                            val config = if (image != null) ImageConfig(image.config()) else null
                            !(config == null || imageConfig != config.value)
                        } else {
                            true
                        }
                        // reuse the cached image only if it is large enough and of a fitting config
                        if (image == null || imageCanvas == null ||
                            (imageSize shr 32).toInt() > image.bitmap.width ||
                            (imageSize and 0xffffffffL).toInt() > image.bitmap.height ||
                            !compatible
                        ) {
                            image = ShapeOutline.createImage((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), imageConfig)
                            imageCache.image = image
                            imageCanvas = ShapeOutline.canvasFor(image)
                            imageCache.canvas = imageCanvas
                        }
                        var scope = imageCache.scope
                        if (scope == null) {
                            scope = CanvasScope()
                            imageCache.scope = scope
                        }
                        val context = scope.context
                        val params = scope.params
                        val drawSize = IntSizes.toSize(imageSize)
                        val layoutDirection = cache.params.getLayoutDirection()
                        val previousDensity = params.density
                        val previousDirection = params.layoutDirection
                        val drawScope: DrawingScope = scope
                        val previousCanvas = params.canvas
                        val previousSize = params.size
                        // The shared scope's density, direction, canvas and size are pointed at
                        // the offscreen image for the drawing below and restored afterwards, so
                        // the scope can be reused on the next pass.
                        params.density = cache
                        params.layoutDirection = layoutDirection
                        params.canvas = imageCanvas
                        params.size = drawSize
                        imageCanvas.save()
                        DrawingScope.clearRect(drawScope, Colors.BLACK, drawSize, 58)
                        // Translating by the negated bounds origin maps the path's top-left corner
                        // to the image origin. The finally block undoes the translation even if
                        // drawing throws.
                        val dx = -left
                        val dy = -top
                        (context.transform as DrawHandle).translate(dx, dy)
                        try {
                            // The stroke is drawn at twice the border width because it is centred
                            // on the outline, so only the half lying inside the shape reaches the
                            // border width.
                            DrawingScope.drawShapePath(drawScope, outline.path, brush, 0f, StrokeStyle(width = doubledStroke), 52)
                            val scopeWidth = Float.fromBits((drawScope.size() shr 32).toInt())
                            val one = 1f
                            // Each scale factor is (size + 1) / size, applied about the centre, so
                            // the rectangle-minus-shape path is drawn one pixel larger in each
                            // dimension. For a width of 100 the factor is 1.01.
                            val scaleX = (scopeWidth + one) / Float.fromBits((drawScope.size() shr 32).toInt())
                            val scaleY = (Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) + one) /
                                Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                            val pivot = drawScope.center()
                            val savedSize = context.size()
                            context.canvas().save()
                            try {
                                (context.transform as DrawHandle).scale(scaleX, scaleY, pivot)
                                DrawingScope.drawShapePath(drawScope, borderPath, brush, 0f, null, 28)
                            } finally {
                                // The canvas restore and the size reset run even if drawing the
                                // path throws.
                                context.canvas().restore()
                                context.setSize(savedSize)
                            }
                        } finally {
                            (context.transform as DrawHandle).translate(-dx, -dy)
                        }
                        imageCanvas.restore()
                        params.density = previousDensity
                        params.layoutDirection = previousDirection
                        params.canvas = previousCanvas
                        params.size = previousSize
                        // The finished bitmap is prepared for drawing and placed in the slot,
                        // which the cached draw reads.
                        image.bitmap.prepareToDraw()
                        imageSlot.value = image
                        result = cache.onDraw(CachedImageDraw(bounds, imageSlot, imageSize, colorFilter))
                    }
                } else if (outline is RoundedOutline) {
                    val brush = border.brush
                    val roundRect = outline.roundRect
                    // A simple round rect has one corner radius, so its border is drawn directly
                    // from the top-left radius without building a path.
                    if (RoundRects.isSimple(roundRect)) {
                        val cornerRadius = roundRect.topLeftRadius
                        val stroke = StrokeStyle(width = strokeWidth)
                        result = cache.onDraw(
                            RoundRectBorderDraw(fillsShape, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                        )
                    } else {
                        if (border.cache == null) {
                            border.cache = BorderCache()
                        }
                        val pathCache = border.cache!!
                        var borderPath = pathCache.path
                        if (borderPath == null) {
                            borderPath = Paths.create()
                            pathCache.path = borderPath
                        }
                        borderPath.reset()
                        ShapePath.addRoundRect(borderPath, roundRect)
                        if (!fillsShape) {
                            // A new inner path is created on each draw, unlike the cached outer
                            // path.
                            val innerPath = Paths.create()
                            // The inner box is inset by the stroke width on every side, and each
                            // corner radius passes through shrinkRadius with the stroke width. For
                            // 100 by 40 and a 6 px stroke, the box runs from (6, 6) to (94, 34).
                            val innerRight = roundRect.width() - strokeWidth
                            val innerBottom = roundRect.height() - strokeWidth
                            val topLeftRadius = MathUtils.shrinkRadius(strokeWidth, roundRect.topLeftRadius)
                            val topRightRadius = MathUtils.shrinkRadius(strokeWidth, roundRect.topRightRadius)
                            val bottomLeftRadius = MathUtils.shrinkRadius(strokeWidth, roundRect.bottomLeftRadius)
                            val bottomRightRadius = MathUtils.shrinkRadius(strokeWidth, roundRect.bottomRightRadius)
                            ShapePath.addRoundRect(
                                innerPath,
                                RoundedBox(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                            )
                            // leave only the ring between outer and inner shape
                            borderPath.combine(borderPath, innerPath, 0)
                        }
                        result = cache.onDraw(DrawSwitch(7, borderPath, brush))
                    }
                } else {
                    if (outline !is RectOutline) {
                        throw NoWhenBranchMatchedException()
                    }
                    val brush = border.brush
                    // A filled rectangle covers the full size from offset zero; otherwise it is
                    // stroked at the inset topLeft with the inset size.
                    val rectOffset = if (fillsShape) 0L else topLeft
                    val rectSize = if (fillsShape) cache.params.size() else borderSize
                    val style: DrawingStyle = if (fillsShape) FillStyle.DEFAULT else StrokeStyle(width = strokeWidth)
                    result = cache.onDraw(RectBorderDraw(brush, rectOffset, rectSize, style))
                }
            } else {
                result = cache.onDraw(ContentDraw(21))
            }
            result
        }
        24 -> {
            val found = captured as Ref.BooleanRef
            val node = p1 as TraversableNode
            var matched = false
            // Once a match has been found it stays set. Until then, a node matches only if it is
            // an enabled scroll container.
            if (!found.element) {
                if ((node as ScrollContainerNode).enabled) {
                    matched = true
                }
            } else {
                matched = true
            }
            found.element = matched
            // Returns false once a match is found and true before that.
            !matched
        }
        25 -> {
            val state = captured as ScrollPositionState
            val delta = p1 as Float
            val value = state.value
            // The fractional remainder from the previous call is added before clamping, and only
            // whole steps are written. With value 10, delta 3.4 and a remainder of 0.3, the target
            // is 13.7, consumed is 3.7, the value becomes 14 and the remainder -0.3.
            val target = value.read() + delta + state.accumulator
            val clamped = target.coerceIn(0f, state.maxValue.read().toFloat())
            val withinBounds = target == clamped
            val consumed = clamped - value.read()
            val rounded = Math.round(consumed)
            value.write(value.read() + rounded)
            // keep the fractional part for the next scroll
            state.accumulator = consumed - rounded
            // Within bounds, the full requested delta is reported. When clamped, only the consumed
            // part is reported; for example, with a maximum of 12 the call above would report 2.
            if (!withinBounds) consumed else delta
        }
        26 -> {
            val resolver = captured as FontResolver
            val request = p1 as FontRequest
            val weight = request.weight
            val style = request.style
            val synthesis = request.synthesis
            val cacheKey = request.cacheKey
            // The request is copied with its first field set to null and all other fields kept,
            // and the value of the resolved result is returned.
            resolver.resolve(FontRequest(null, weight, style, synthesis, cacheKey)).value
        }
        27 -> {
            (captured as Invalidator).invalidate()
            Unit
        }
        28 -> {
            val scrollingNode = captured as ScrollingNode
            val tracker = scrollingNode.viewTracker
            // The new coordinates are stored before the focus check, so the focus bounds and
            // viewport test use them.
            tracker.coordinates = p1
            if (tracker.trackFocus) {
                val bounds = tracker.focusedBounds()
                // A scroll is launched only when focus tracking was requested and the focused
                // bounds exist but fall outside the viewport.
                if (bounds != null && !tracker.isInViewport(bounds, tracker.viewportSize)) {
                    tracker.scrollPending = true
                    tracker.launchScroll()
                }
            }
            // The flag is cleared in every case, so the focus check runs only once for each
            // request.
            tracker.trackFocus = false
            Unit
        }
        else -> {
            val logic = captured as ScrollLogic
            val offset = p1 as OffsetBox
            // The packed offset goes through the scroll logic's dispatcher and source, and the
            // consumed amount comes back wrapped as an offset.
            val consumed = logic.scroll(logic.dispatcher, offset.packed, logic.source)
            OffsetBox(consumed)
        }
    }
}
