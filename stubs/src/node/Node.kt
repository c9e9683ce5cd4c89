/* Stand-ins for Compose's TraversableNode and CompositionLocalConsumerModifierNode.currentValueOf. */
package node

interface TraversableNode

object NodeLocals {
    /** The stand-in's nodes are never attached to a composition, so no local has a value for them. */
    fun currentValueOf(node: Any?, local: Any?): Any? = null
}
