/* Stand-ins for Compose's SemanticsPropertyReceiver and SemanticsProperties keys. */
package semantics

interface PropertyReceiver {
    fun set(key: Any?, value: Any?)
}

object PropertyKeys {
    val TAG = Key("TestTag")

    class Key(val name: String) {
        fun assign(receiver: PropertyReceiver, value: Any?) = receiver.set(this, value)
    }
}
