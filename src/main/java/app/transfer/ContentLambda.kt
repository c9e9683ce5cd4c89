/*
 * One Function3 class serves several unrelated callbacks: the constructor stores two captured
 * values, and invoke casts them, together with its three arguments, according to kind. For kinds 0
 * to 4 the arguments are a composer and an int flags value, and each body runs only when
 * composer.N accepts the mask test; otherwise it calls composer.Q(). Kind 5 instead reads two
 * pointer changes and an offset, and the fallback kind reads a span style with a start and end
 * index. Every cast depends on kind, so a mismatched pair of captured values fails with
 * ClassCastException inside invoke, not in the constructor.
 */
package app.transfer

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import com.fenvifen.beam.MainActivity
import kotlinx.coroutines.launch

// Shared lambda class; `kind` picks the body.
// kind 0: action button; kind 1: device picker; kind 2: labelled laptop value;
// kind 3: "You copied" panel with the copied text and two buttons; kind 4: camera backup panel;
// kind 5: drag handling for a pointer change; other kinds: applies the resolved typeface as a span.
class ContentLambda(kind: Int, a: Any?, b: Any?) : Function3<Any?, Any?, Any?, Unit> {
  @JvmField
  val kind: Int = kind

  @JvmField
  val first: Any? = a

  @JvmField
  val second: Any? = b

  /**
   * arg0 is read only by kind 5 and the fallback kind; the composable kinds ignore it and use arg1
   * and arg2.
   */
  override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?) {
    when (kind) {
      0 -> {
        val activity = first as MainActivity
        val updateUi = second as UpdateUi
        val composer = arg1 as q0.r_2
        val changed = arg2 as Int
        // Worked mask: changed = 16 gives 16 and 0x11 = 16, so the second argument is false;
        // changed = 17 gives 17, so it is true. Kinds 1 to 4 use the same test.
        if (composer.N(1 and changed, (changed and 0x11) != 16)) {
          ActionButton(activity, updateUi, composer, 0)
        } else {
          composer.Q()
        }
      }
      1 -> {
        val uiState = first as q0.x0_2
        val selection = second as q0.x0_2
        val composer = arg1 as q0.r_2
        val changed = arg2 as Int
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
          val state = uiState.value as UiState
          var onSelect: Any? = composer.K()
          // The picker callback is rebuilt only when K() yields the q0.n_2.a sentinel and is then
          // stored with f0, so later calls reuse the first instance whatever selection now holds.
          if (onSelect === q0.n_2.a) {
            onSelect = StateSetter(selection, 2)
            composer.f0(onSelect)
          }
          DevicePicker(state, onSelect as Function1<Any?, Unit>, composer, 48)
        } else {
          composer.Q()
        }
      }
      2 -> {
        val label = first as String
        val uiState = second as q0.x0_2
        val composer = arg1 as q0.r_2
        val changed = arg2 as Int
        if (composer.N(1 and changed, (changed and 0x11) != 16)) {
          // The value is re-read from uiState on every run, so it always shows the current laptop
          // field.
          LabeledValue(label, (uiState.value as UiState).laptop, composer, 0)
        } else {
          composer.Q()
        }
      }
      3 -> {
        val copied = first as String
        val buttonLabel = second as String
        val composer = arg1 as q0.r_2
        val changed = arg2 as Int
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
          SectionLabel("You copied", null, composer, 6, 2)
          // Only the first 160 characters are shown; shorter text appears whole.
          val preview = copied.take(160)
          val fontSize = x2.e_2.d(14)
          val base = c1.m_2.a
          n0.g1_2.b(preview, androidx.compose.foundation.layout.b_2.i(base, 0f, 6f, 0f, 0f, 13), 0L, fontSize,
            null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24624, 24960, 241644)
          // Row holding the two buttons, with the layout node emitted inline.
          val rowModifier = androidx.compose.foundation.layout.b_2.i(base, 0f, 10f, 0f, 0f, 13)
          val rowMeasurePolicy = t.i0_2.a(t.i_2.g(8f), c1.c_2.m, composer, 6)
          val compositeKeyHash = composer.T.hashCode()
          val localMap = composer.l()
          val modifier = c1.a_2.c(rowModifier, composer)
          val nodeFactory = a2.i_2.b
          // Y() here is closed by p(true) after the second button, so both buttons are emitted
          // inside this row.
          composer.Y()
          if (composer.S) {
            composer.k(nodeFactory)
          } else {
            composer.i0()
          }
          q0.b_2.q(rowMeasurePolicy, composer, a2.i_2.e)
          q0.b_2.q(localMap, composer, a2.i_2.d)
          val setCompositeKeyHash = a2.i_2.f
          // The hash is written on the first run or when the stored value differs, and skipped
          // otherwise.
          if (composer.S || composer.K() != compositeKeyHash) {
            b2.i0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          q0.b_2.q(modifier, composer, a2.i_2.c)
          // The click lambda captures copied, so it is rebuilt whenever f reports copied changed;
          // otherwise it would keep the old text.
          val copiedChanged = composer.f(copied)
          var onClick: Any? = composer.K()
          if (copiedChanged || onClick === q0.n_2.a) {
            onClick = app.actions.StateClickAction(6, copied)
            composer.f0(onClick)
          }
          val shape = z.e_2.a(11f)
          n0.s0_2.b(onClick as () -> Unit, null, false, shape, n0.n_2.a(AccentColor, j1.n_2.c, composer), null, null,
            null, y0.h_2.d(-1423961953, WaitingContent(buttonLabel, 1), composer), composer, 805306368, 486)
          // The second callback captures nothing from this call, so only the sentinel check
          // decides whether it is built.
          var onSecondClick: Any? = composer.K()
          if (onSecondClick === q0.n_2.a) {
            onSecondClick = app.actions.ActionDispatcher(9)
            composer.f0(onSecondClick)
          }
          n0.s0_2.e(onSecondClick as () -> Unit, null, false, null, null, null, TransferUtils.notNowContent,
            composer, 805306374, 510)
          composer.p(true)
        } else {
          composer.Q()
        }
      }
      4 -> {
        val b = first as BackupUi
        val l = second as c.d_2
        val composer = arg1 as q0.r_2
        val changed = arg2 as Int
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
          // Row with the title and the switch, with the layout node emitted inline.
          val centerVertically = c1.c_2.n
          val rowMeasurePolicy = t.i0_2.a(t.i_2.a, centerVertically, composer, 48)
          val compositeKeyHash = composer.T.hashCode()
          val localMap = composer.l()
          val base = c1.m_2.a
          val modifier = c1.a_2.c(base, composer)
          val nodeFactory = a2.i_2.b
          composer.Y()
          if (composer.S) {
            composer.k(nodeFactory)
          } else {
            composer.i0()
          }
          q0.b_2.q(rowMeasurePolicy, composer, a2.i_2.e)
          q0.b_2.q(localMap, composer, a2.i_2.d)
          val setCompositeKeyHash = a2.i_2.f
          if (composer.S || composer.K() != compositeKeyHash) {
            b2.i0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          q0.b_2.q(modifier, composer, a2.i_2.c)
          if (!(1.0f > 0.0)) {
            u.a_2.a("invalid weight; must be greater than zero")
          }
          SectionLabel("Camera backup", LayoutWeightElement(weight = 1.0f, fill = true), composer, 6, 0)
          // The switch reads as on only when backup is both allowed and on; allowed = false shows
          // it off even if b.on is true.
          val on: Boolean = b.allowed && b.on
          // `or` does not short-circuit, so both f(b) and h(l) are always evaluated before the
          // decision.
          val toggleChanged = composer.f(b) or composer.h(l)
          var onToggle: Any? = composer.K()
          if (toggleChanged || onToggle === q0.n_2.a) {
            onToggle = ActionFunction(0, b, l)
            composer.f0(onToggle)
          }
          ToggleSwitch(on, onToggle as Function1<Any?, Unit>, composer, 0)
          composer.p(true)
          // The first matching case wins: off takes priority over any pending count.
          val description = when {
            !on -> "New photos and videos copy to your laptop by themselves whenever you're connected. Saved in Beam › Camera backup."
            // waiting = 1 gives "Backing up 1 new item…", and waiting = 3 gives "Backing up 3 new
            // items…".
            b.waiting > 0 -> "Backing up ${b.waiting} new item${if (b.waiting > 1) "s" else ""}…"
            else -> "On. New photos and videos go to your laptop automatically." + if (b.total > 0L) " ${b.total} backed up so far." else ""
          }
          val gap = 8f
          n0.g1_2.b(description, androidx.compose.foundation.layout.b_2.i(base, 0f, gap, 0f, 0f, 13), MutedTextColor,
            x2.e_2.d(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120)
          if (on) {
            // Each branch opens with its own V key and both are closed by p(false) below, so the
            // composer sees distinct groups for the link and its absence.
            composer.V(1223848583)
            val linkSize = x2.e_2.d(13)
            val weight = p2.t_2.i
            val clipped = s1.c_2.n(androidx.compose.foundation.layout.b_2.i(base, 0f, 10f, 0f, 0f, 13), z.e_2.a(gap))
            var onBackfill: Any? = composer.K()
            // The backfill callback is built once behind the sentinel check and reused on later
            // runs.
            if (onBackfill === q0.n_2.a) {
              onBackfill = app.actions.ActionDispatcher(6)
              composer.f0(onBackfill)
            }
            n0.g1_2.b("Also back up the last 7 days",
              androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.c(clipped, false, null,
                onBackfill as () -> Unit, 15), 0f, 4f, 1), AccentColor, linkSize, weight, null, 0L, null, 0L, 0,
              false, 0, 0, null, composer, 1597830, 0, 262056)
          } else {
            composer.V(1189602976)
          }
          composer.p(false)
        } else {
          composer.Q()
        }
      }
      5 -> {
        val node = first as q.g1_2
        val tracker = second as v1.d_2
        val change = arg0 as u1.s_2
        val previous = arg1 as u1.s_2
        val offset = arg2 as i1.b_2
        // A is reset to 0 on every pointer change before anything else runs.
        node.A = 0L
        // Nothing more happens unless node.u accepts this change.
        if (node.u.invoke(change) as Boolean) {
          if (!node.z) {
            // The channel in x is created only on first use and kept for later changes.
            if (node.x == null) {
              node.x = kotlinx.coroutines.channels.Channel<Any?>(Int.MAX_VALUE)
            }
            // z is set before the launch, so while it stays true later changes skip the launch and
            // only send deltas.
            node.z = true
            node.p0().launch(block = q.e0_2(node, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
          }
          x4.a_2.d(tracker, change, 0L)
          // The delta is computed from previous.c and offset.a_3, then sent only if x is non-null.
          val delta = i1.b_2.d(previous.c, offset.a_3)
          val channel = node.x
          channel?.trySend(q.q_2(delta))
        }
      }
      else -> {
        val spannable = first as Spannable
        val resolver = second as t2.c_2
        val spanStyle = arg0 as l2.e0_2
        val start = arg1 as Int
        val end = arg2 as Int
        val fontFamily = spanStyle.f
        val weight = spanStyle.c
        // Missing style fields fall back to fixed defaults: weight to p2.t_2.h, style to 0 and
        // synthesis to 65535.
        val fontWeight = if (weight == null) p2.t_2.h else weight
        val style = spanStyle.d
        val fontStyle = if (style != null) style.a else 0
        val synthesis = spanStyle.e
        val fontSynthesis = if (synthesis != null) synthesis.a else 65535
        val paragraph = resolver.d
        val result = (paragraph.e as p2.k_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
        val typeface: Typeface
        // Only a p2.d0_2 result yields its typeface directly; any other result is first wrapped
        // with the previous paragraph.j.
        if (result !is p2.d0_2) {
          // Keep the resolved result so later changes to it are tracked.
          val tracked = a0.k1_2(result, paragraph.j)
          paragraph.j = tracked
          typeface = tracked.c as Typeface
        } else {
          typeface = result.d as Typeface
        }
        // The typeface span covers exactly the range from start to end supplied by the caller.
        spannable.setSpan(o2.b_2(1, typeface), start, end, 33)
      }
    }
  }
}
