/* Stand-in for a Compose text-layout callback. */
package convert

fun interface LayoutSink {
    fun accept(layout: textlayout.LayoutData)
}
