/* Stand-in for Compose's LayoutWeightElement (Modifier.weight); Kotlin because callers pass named arguments. */
package androidx.compose.foundation.layout

class LayoutWeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : c1.p_2 {
    override fun toString(): String = "weight[$weight, $fill]"
}
