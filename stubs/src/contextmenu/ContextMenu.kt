/* Stand-ins for Compose's text context-menu source and data nodes. */
package contextmenu

class MenuSourceNode(val menuBuilder: Builder) {
    fun interface Builder {
        fun build(scope: menu.MenuScope, value: Any?)
    }
}

class MenuDataNode(val data: Any?) : node.TraversableNode
