/* Stand-ins for Compose's selection-handle semantics types. */
package selection

fun interface OffsetProvider {
    fun provide(): Long
}

class HandleInfo(val handle: app.actions.Handle, val position: Long, val anchor: HandleAnchor, val visible: Boolean)

/**
 * Only Middle here; Compose's SelectionHandleAnchor also has Left and Right.
 */
enum class HandleAnchor { Middle }

object HandleKeys {
    val HANDLE_INFO = semantics.PropertyKeys.Key("SelectionHandleInfo")
}
