/* Stand-ins for Compose's scrollable container, scrolling logic and bring-into-view node; the stand-in scrolls nothing. */
package gestures

class ScrollContainerNode(val enabled: Boolean) : node.TraversableNode

class ScrollLogic(val dispatcher: Any?, val source: Int) {
    /** Returns the consumed offset: nothing is consumed. */
    fun scroll(dispatcher: Any?, offset: Long, source: Int): Long = 0L
}

class ScrollingNode {
    val viewTracker = ViewTracker()

    class ViewTracker {
        var coordinates: Any? = null
        var trackFocus = false
        var scrollPending = false
        val viewportSize = 0L
        fun focusedBounds(): Any? = null
        fun isInViewport(bounds: Any, viewportSize: Long): Boolean = true
        fun launchScroll() {}
    }
}
