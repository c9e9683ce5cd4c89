/* Stand-in for Compose's TextLayoutResult (type only). */
package textlayout

class LayoutData
