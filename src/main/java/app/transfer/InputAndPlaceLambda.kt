/*
 * One Function1 class with two constructors; each constructor fixes kind and fills the six untyped
 * fields in its own order, and invoke reads them back with matching casts. Kind 0 handles a text
 * change by writing the code and error states and possibly calling submitCodeIfComplete. Kind 1
 * reads the box size from Ref.IntRef holders, so it uses their values at placement time, not at
 * construction.
 */
package app.transfer

import kotlin.jvm.internal.Ref
import app.transfer2.DiscoveredDevice

// kind 0: keeps only the digits of the typed code (at most six), clears the error and submits once six are entered.
// kind 1: places each measured child inside the box according to the box's alignment.
class InputAndPlaceLambda : Function1<Any?, Unit> {
  /**
   * Only 0 selects the code handler; any other value takes the placement branch.
   */
  @JvmField
  val kind: Int

  @JvmField
  val first: Any?

  @JvmField
  val second: Any?

  @JvmField
  val fourth: Any?

  @JvmField
  val third: Any?

  @JvmField
  val fifth: Any?

  @JvmField
  val sixth: Any?

  constructor(
    device: DiscoveredDevice,
    scope: kotlinx.coroutines.CoroutineScope,
    code: q0.x0_2,
    error: q0.x0_2,
    status: q0.x0_2,
    onDone: () -> Unit
  ) {
    this.kind = 0
    this.first = code
    this.second = error
    // The field order differs from the parameter order: third holds status and fourth holds scope,
    // and invoke must read them the same way.
    this.fourth = scope
    this.third = status
    this.fifth = device
    this.sixth = onDone
  }

  constructor(
    children: Array<y1.t0_2?>,
    measurables: List<*>,
    measureScope: y1.m0_2,
    boxWidth: Ref.IntRef,
    boxHeight: Ref.IntRef,
    measurePolicy: t.n_2
  ) {
    this.kind = 1
    this.first = children
    this.second = measurables
    this.third = measureScope
    this.fourth = boxWidth
    this.fifth = boxHeight
    this.sixth = measurePolicy
  }

  override fun invoke(arg0: Any?) {
    when (kind) {
      0 -> {
        val code = first as q0.x0_2
        val error = second as q0.x0_2
        val scope = fourth as kotlinx.coroutines.CoroutineScope
        val status = third as q0.x0_2
        val device = fifth as DiscoveredDevice
        val onDone = sixth as () -> Unit
        // Character.isDigit also accepts non-ASCII digits, which are kept as typed.
        val filtered: String = (arg0 as String).filter(fun(it: Char): Boolean {
          return Character.isDigit(it)
        })
        // Example: "12a34-5678" filters to "12345678" and is cut to "123456", whose length of 6
        // triggers submission. Any input holding six or more digits triggers it again.
        code.value = filtered.take(6)
        // The error is cleared on every change, even one that removes digits.
        error.value = null
        if ((code.value as String).length == 6) submitCodeIfComplete(device, scope, code, status, error, onDone)
      }
      else -> {
        val children = first as Array<y1.t0_2?>
        val measurables = second as List<*>
        val measureScope = third as y1.m0_2
        val boxWidth = fourth as Ref.IntRef
        val boxHeight = fifth as Ref.IntRef
        val measurePolicy = sixth as t.n_2
        val placementScope = arg0 as y1.s0_2
        var index = 0
        // children and measurables are matched by index; a shorter measurables list throws, and a
        // null child fails the cast.
        for (child in children) {
          t.l_2.b(placementScope, child as y1.t0_2, measurables[index] as y1.j0_2, measureScope.layoutDirection,
            boxWidth.element, boxHeight.element, measurePolicy.a)
          index++
        }
      }
    }
  }
}
