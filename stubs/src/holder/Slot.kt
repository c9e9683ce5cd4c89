/* Stand-in for a Compose Ref-like holder. */
package holder

class Slot(val kind: Int) {
    var value: Any? = null
}
