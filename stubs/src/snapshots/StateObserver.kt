/* Stand-in for Compose's SnapshotStateObserver internals that record a state read. */
package snapshots

import collection.ObjectIntMap

class StateObserver {
    val lock = Any()
    var currentMap: ObservedScopeMap? = null

    class ObservedScopeMap {
        var currentScope: Any? = null
        var currentToken = 0
        var currentScopeReads: ObjectIntMap? = null
        val scopeToValues = HashMap<Any, ObjectIntMap>()

        /**
         * Ignores scope; Compose's recordRead also maps the value to its scope and tracks derived
         * states.
         */
        fun recordRead(value: Any?, token: Int, scope: Any, reads: ObjectIntMap) {
            reads[value] = token
        }
    }
}
