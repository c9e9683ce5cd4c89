/*
 * The app's composables, colours and formatters, in one file whose class is TransferScreens. Each
 * composable takes its arguments followed by the composer and the changed flags (and a defaults
 * mask where the restart lambdas pass one), and calls the composer the way the lambda classes
 * beside it do. The panels reuse the existing panel bodies: PanelContent, PanelContentFunction,
 * ContentLambda, BackupPanel, HistoryPanelContent, WaitingContent, ComposeContent and ButtonContent.
 * Colours are Compose colours packed as longs, ARGB in the high 32 bits.
 */
@file:JvmName("TransferScreens")

package app.transfer

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import app.transfer2.DiscoveredDevice
import app.transfer2.FileItem
import com.fenvifen.beam.MainActivity
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

// The dark palette. Several names stand for one colour, as the callers name them.
const val ColorPrimary: Long = 0xFF9A6BFF shl 32
const val ColorDarkBackground: Long = 0xFF0E0E12 shl 32
const val ColorSurface: Long = 0xFF16161C shl 32
const val ColorCard: Long = 0xFF1E1E26 shl 32
const val ColorHighlight: Long = 0xFF2B2442 shl 32
const val ColorOutline: Long = 0xFF30303B shl 32
const val ColorBorder: Long = 0xFF26262F shl 32
/** Default text colour (onSurface). */
const val ColorAccent: Long = 0xFFF2F2F5 shl 32
const val ColorText: Long = 0xFFB9B9C4 shl 32
const val ColorMutedText: Long = 0xFF8C8C99 shl 32
/** Active highlight: the auto-receive chip when on, the "Connect" label, messages. */
const val ColorDimText: Long = 0xFFC3ADFF shl 32
const val ColorFaintText: Long = 0xFF63636F shl 32
const val ColorWarning: Long = 0xFFFFB454 shl 32
const val danger: Long = 0xFFFF6B6B shl 32
const val success: Long = 0xFF5BD68A shl 32
/** Accent for links, glyphs, spinners, the progress ring and the paste button (white label). */
const val accent: Long = ColorPrimary
const val AccentColor: Long = ColorPrimary
/** Ring and spinner track. */
const val track: Long = 0xFF2A2A34 shl 32
const val muted: Long = ColorMutedText
const val MutedTextColor: Long = ColorMutedText

/** Instrument Sans, from the font resources. */
@JvmField
val InstrumentSansFamily: p2.m_2 = p2.m_2.of(
  p2.y_2.resource(com.fenvifen.beam.R.font.instrument_sans_medium, p2.t_2.i),
  p2.y_2.resource(com.fenvifen.beam.R.font.instrument_sans_semibold, p2.t_2.j)
)

@JvmField
val fontFamily: p2.m_2 = InstrumentSansFamily

// ---------------------------------------------------------------------------------------------
// Small emission helpers: the node sequence every Row, Column and Box in the tree uses.

private inline fun emitNode(policy: Any, modifier: c1.p_2, composer: q0.r_2, content: () -> Unit) {
  val compositeKeyHash = composer.T.hashCode()
  val localMap = composer.l()
  val materialized = c1.a_2.c(modifier, composer)
  val nodeFactory = a2.i_2.b
  composer.Y()
  if (composer.S) {
    composer.k(nodeFactory)
  } else {
    composer.i0()
  }
  q0.b_2.q(policy, composer, a2.i_2.e)
  q0.b_2.q(localMap, composer, a2.i_2.d)
  if (composer.S || composer.K() != compositeKeyHash) {
    b2.i0_2.q(compositeKeyHash, composer, compositeKeyHash, a2.i_2.f)
  }
  q0.b_2.q(materialized, composer, a2.i_2.c)
  content()
  composer.p(true)
}

private inline fun row(modifier: c1.p_2, arrangement: t.b_2, composer: q0.r_2, content: () -> Unit) =
  emitNode(t.i0_2.a(arrangement, c1.c_2.n, composer, 48), modifier, composer, content)

private inline fun column(modifier: c1.p_2, composer: q0.r_2, content: () -> Unit) =
  emitNode(t.o_2.a(t.i_2.c, composer, 0), modifier, composer, content)

private inline fun box(modifier: c1.p_2, composer: q0.r_2, content: () -> Unit) =
  emitNode(t.l_2.d(c1.c_2.h, false), modifier, composer, content)

/** remember: the value in the next slot, made and stored when the slot is empty or key changed. */
@Suppress("UNCHECKED_CAST")
private inline fun <T> remembered(composer: q0.r_2, changed: Boolean, make: () -> T): T {
  var value = composer.K()
  if (changed || value === q0.n_2.a) {
    value = make()
    composer.f0(value)
  }
  return value as T
}

/** Text with the given values; a zero or null argument takes Text's default. */
private fun text(
  value: String, modifier: c1.p_2?, color: Long, size: Long, weight: p2.t_2?, maxLines: Int,
  composer: q0.r_2
) {
  var defaults = 262143 and 1.inv()
  if (modifier != null) defaults = defaults and 2.inv()
  if (color != 0L) defaults = defaults and 4.inv()
  if (size != 0L) defaults = defaults and 16.inv()
  if (weight != null) defaults = defaults and 64.inv()
  if (maxLines > 0) defaults = defaults and (4096 or 16384).inv()
  n0.g1_2.b(value, modifier, color, size, weight, null, 0L, null, 0L, if (maxLines > 0) 2 else 0, false,
    maxLines, 0, null, composer, 0, 0, defaults)
}

private fun spacer(height: Float, composer: q0.r_2) =
  t.c_2.a(androidx.compose.foundation.layout.c_2.b(c1.m_2.a, height), composer)

private val base: c1.p_2
  get() = c1.m_2.a

// ---------------------------------------------------------------------------------------------
// Formatters.

/** Byte count in decimal units: "812 B", "4.2 MB", "120 GB". */
fun formatFileSize(bytes: Long): String {
  if (bytes < 1000) return "$bytes B"
  val units = arrayOf("KB", "MB", "GB", "TB")
  var value = bytes / 1000.0
  var unit = 0
  while (value >= 999.95 && unit < units.size - 1) {
    value /= 1000.0
    unit++
  }
  return if (value >= 100) "${value.roundToLong()} ${units[unit]}"
  else String.format(Locale.US, "%.1f %s", value, units[unit])
}

/** Speed in MB/s (bytes per second / 1e6): "54.7 MB/s", "212 MB/s". */
fun formatSpeed(mbPerSecond: Double): String =
  if (mbPerSecond >= 100) "${mbPerSecond.roundToLong()} MB/s"
  else String.format(Locale.US, "%.1f MB/s", mbPerSecond)

/** A coarse duration for sentences: "40 seconds", "3 minutes", "2 hours", "5 days". */
fun formatEta(seconds: Double): String {
  fun count(n: Long, unit: String) = if (n == 1L) "1 $unit" else "$n ${unit}s"
  return when {
    seconds < 60 -> count(maxOf(1L, seconds.roundToLong()), "second")
    seconds < 3600 -> count((seconds / 60).roundToLong(), "minute")
    seconds < 86400 -> count((seconds / 3600).roundToLong(), "hour")
    else -> count((seconds / 86400).roundToLong(), "day")
  }
}

/** A short duration: "12 s", "3 min", "1 h 5 min". */
fun formatElapsed(seconds: Double): String {
  val total = maxOf(0L, seconds.roundToLong())
  return when {
    total < 60 -> "$total s"
    total < 3600 -> "${total / 60} min"
    else -> if (total % 3600 / 60 == 0L) "${total / 3600} h" else "${total / 3600} h ${total % 3600 / 60} min"
  }
}

// ---------------------------------------------------------------------------------------------
// Building blocks.

/** Panel title. */
fun SectionLabel(text: String, modifier: c1.p_2?, composer: q0.r_2, changed: Int, defaults: Int) {
  val mod = if (defaults and 2 != 0) c1.m_2.a else modifier
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    n0.g1_2.b(text, mod, 0L, x2.e_2.d(15), p2.t_2.j, InstrumentSansFamily, 0L, null, 0L, 2, false, 1, 0, null,
      composer, 0, 0, 262143 and (1 or 2 or 16 or 64 or 128 or 4096 or 16384).inv())
  } else {
    composer.Q()
  }
}

/** A body line. */
fun TextRow(text: String, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    text(text, null, ColorText, x2.e_2.d(16), null, 0, composer)
  } else {
    composer.Q()
  }
}

/** A small muted caption line. */
fun CaptionRow(text: String, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    text(text, androidx.compose.foundation.layout.b_2.i(base, 0f, 4f, 0f, 0f, 13), ColorMutedText, x2.e_2.c(12.5),
      null, 0, composer)
  } else {
    composer.Q()
  }
}

/**
 * The Panel: a rounded card with a 1 dp outline, filling the width, whose content runs in a
 * padded column (PaddedSection) with a ColumnScope receiver.
 */
fun InfoCard(modifier: c1.p_2?, padding: Float, content: y0.c_2, composer: q0.r_2, changed: Int, defaults: Int) {
  val mod = if (defaults and 1 != 0) c1.m_2.a else modifier!!
  val pad = if (defaults and 2 != 0) 18f else padding
  if (composer.N(changed and 1, (changed and 0x93) != 0x92)) {
    val shape = z.e_2.a(18f)
    val card = s1.c_2.l(androidx.compose.foundation.a_2.a(s1.c_2.n(mod.c(androidx.compose.foundation.layout.c_2.a),
      shape), ColorCard, j1.z_2.a), 1f, ColorOutline, shape)
    box(card, composer) {
      PaddedSection(pad, content).invoke(composer, 6)
    }
  } else {
    composer.Q()
  }
}

/** A small glyph by name ("up", "down", "check"), drawn as a character. */
fun TransferArrow(glyph: String, color: Long, size: Float, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x93) != 0x92)) {
    val character = when (glyph) {
      "up" -> "\u2191"
      "down" -> "\u2193"
      "check" -> "\u2713"
      else -> glyph
    }
    text(character, null, color, x2.e_2.c(size.toDouble()), p2.t_2.j, 0, composer)
  } else {
    composer.Q()
  }
}

/** Styled switch: the material switch; toggling calls onChange with the new state. */
fun ToggleSwitch(checked: Boolean, onChange: Any, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x13) != 0x12)) {
    n0.SwitchKt.Switch(checked, onChange, null, true, composer, 0)
  } else {
    composer.Q()
  }
}

/** Settings row: title, muted subtitle and a switch. */
fun ToggleRow(title: String, subtitle: String, checked: Boolean, onChange: Any, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x493) != 0x492)) {
    row(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 0f, 8f, 1), t.i_2.a,
      composer) {
      column(androidx.compose.foundation.layout.b_2.i(LayoutWeightElement(weight = 1.0f, fill = true), 0f, 0f, 12f,
        0f, 11), composer) {
        text(title, null, 0L, x2.e_2.d(15), p2.t_2.i, 0, composer)
        text(subtitle, androidx.compose.foundation.layout.b_2.i(base, 0f, 2f, 0f, 0f, 13), ColorMutedText,
          x2.e_2.c(12.5), null, 0, composer)
      }
      ToggleSwitch(checked, onChange, composer, 0)
    }
  } else {
    composer.Q()
  }
}

/** One speed-test result: glyph, direction label and the speed. */
fun SpeedRow(glyph: String, label: String, value: Double, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x93) != 0x92)) {
    column(base, composer) {
      row(base, t.i_2.g(6f), composer) {
        TransferArrow(glyph, accent, 14f, composer, 0)
        text(label, null, ColorMutedText, x2.e_2.c(12.5), null, 0, composer)
      }
      text(formatSpeed(value), null, 0L, x2.e_2.d(20), p2.t_2.j, 0, composer)
    }
  } else {
    composer.Q()
  }
}

/** Circular progress ring of the given size, with content centred in it. */
fun ProgressBar(progress: Float, size: Float, content: y0.c_2, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x93) != 0x92)) {
    // The drawn value follows the progress of this pass.
    val animated = remembered(composer, false) { q0.StateHolder(progress) }
    animated.value = progress
    val draw = remembered(composer, composer.h(animated)) { app.actions.SwitchLambda(5, animated) }
    val ring = androidx.compose.ui.draw.DrawModifierKt.drawBehind(
      androidx.compose.foundation.layout.c_2.f(base, size), draw)
    box(ring, composer) {
      content.invoke(androidx.compose.foundation.layout.a_2.INSTANCE, composer, 6)
    }
  } else {
    composer.Q()
  }
}

/** Leading icon of a folder row: a tinted folder shape on a card square. */
fun FolderBadge(composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, changed != 0)) {
    box(androidx.compose.foundation.a_2.a(s1.c_2.n(androidx.compose.foundation.layout.c_2.f(base, 36f), z.e_2.a(10f)),
      ColorHighlight, j1.z_2.a), composer) {
      t.l_2.a(androidx.compose.foundation.a_2.a(s1.c_2.n(androidx.compose.foundation.layout.b_2.i(
        androidx.compose.foundation.layout.c_2.g(base, 18f, 14f), 9f, 11f, 0f, 0f, 12), z.e_2.a(3f)), ColorDimText,
        j1.z_2.a), composer, 0)
    }
  } else {
    composer.Q()
  }
}

/** Leading icon of a file row: the file's extension on a card square. */
fun FileBadge(name: String, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    val dot = name.lastIndexOf('.')
    val extension = if (dot > 0 && dot < name.length - 1) name.substring(dot + 1).take(4).uppercase(Locale.ROOT) else ""
    row(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(s1.c_2.n(
      androidx.compose.foundation.layout.c_2.g(base, 36f, 36f), z.e_2.a(10f)), ColorCard, j1.z_2.a), 4f), t.i_2.a,
      composer) {
      text(extension, null, ColorDimText, x2.e_2.d(10), p2.t_2.j, 1, composer)
    }
  } else {
    composer.Q()
  }
}

/** One row of the received-files panel; a tap fetches the item. */
fun FileRow(item: FileItem, received: Boolean, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x13) != 0x12)) {
    val onClick = remembered(composer, composer.h(item)) { { BeamApp.queueDownload(item) } }
    val rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.c(
      s1.c_2.n(androidx.compose.foundation.layout.c_2.a, z.e_2.a(14f)), true, null, onClick, 14), 12f, 8f)
    row(rowModifier, t.i_2.a, composer) {
      if (item.folder) {
        composer.V(-1731840412)
        FolderBadge(composer, 0)
      } else {
        composer.V(-1731839804)
        FileBadge(item.name, composer, 0)
      }
      composer.p(false)
      column(androidx.compose.foundation.layout.b_2.g(LayoutWeightElement(weight = 1.0f, fill = true), 14f, 0f, 2),
        composer) {
        text(item.name, null, 0L, x2.e_2.c(14.5), p2.t_2.i, 1, composer)
        val detail = if (item.folder) "${item.count} item${if (item.count == 1) "" else "s"}" else formatFileSize(item.size)
        text(detail, null, ColorMutedText, x2.e_2.c(12.5), null, 1, composer)
      }
      if (received) {
        composer.V(-1731831230)
        TransferArrow("check", success, 15f, composer, 384)
      } else {
        composer.V(-1731829618)
      }
      composer.p(false)
    }
  } else {
    composer.Q()
  }
}

// ---------------------------------------------------------------------------------------------
// Home screen sections.

/** First item: the app title and the connection status. */
fun ConnectionStatusHeader(state: UiState, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    column(androidx.compose.foundation.layout.b_2.i(base, 4f, 20f, 4f, 6f, 0), composer) {
      text("Beam", null, 0L, x2.e_2.d(28), p2.t_2.j, 0, composer)
      row(androidx.compose.foundation.layout.b_2.i(base, 0f, 4f, 0f, 0f, 13), t.i_2.g(8f), composer) {
        val status = when (state.connection) {
          PairingState.Connected -> "Connected to ${state.laptop}"
          PairingState.Searching -> "Looking for ${state.laptop}"
          else -> "Not connected"
        }
        val dotColor = when (state.connection) {
          PairingState.Connected -> success
          PairingState.Searching -> ColorWarning
          else -> ColorFaintText
        }
        t.l_2.a(androidx.compose.foundation.a_2.a(s1.c_2.n(androidx.compose.foundation.layout.c_2.f(base, 8f),
          z.e_2.a(4f)), dotColor, j1.z_2.a), composer, 0)
        text(status, null, ColorMutedText, x2.e_2.c(13.5), null, 1, composer)
      }
    }
  } else {
    composer.Q()
  }
}

/** While searching for the saved laptop: spinner, "Looking for <laptop>" and the same-Wi-Fi hint. */
fun SectionHeader(laptop: String, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    InfoCard(null, 18f, y0.h_2.d(-388245710, WaitingContent(laptop, 0), composer), composer, 384, 1)
  } else {
    composer.Q()
  }
}

/** The laptops found while not paired; a tap selects one for pairing. */
fun DevicePicker(state: UiState, onSelect: Any, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x13) != 0x12)) {
    val found = state.found.sortedWith(ItemComparator(1))
    if (found.isEmpty()) {
      composer.V(1450617061)
      InfoCard(null, 18f, TransferUtils.searchingContent, composer, 384, 1)
      ConnectionHelp(state, composer, 0)
    } else {
      composer.V(1450622317)
      column(base, composer) {
        for (device in found) {
          device as DiscoveredDevice
          composer.V(device.id.hashCode())
          val onClick = remembered(composer, composer.h(device) or composer.f(onSelect)) {
            { compose.host.Fn.call(onSelect, device); Unit }
          }
          val cardModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.c(
            s1.c_2.n(base, z.e_2.a(18f)), true, null, onClick, 14), 0f, 0f, 0f, 10f, 7)
          InfoCard(cardModifier, 14f, y0.h_2.d(-1202417520, app.actions.ComposeContent(3, device), composer), composer,
            384, 0)
          composer.p(false)
        }
      }
    }
    composer.p(false)
  } else {
    composer.Q()
  }
}

/** Hero slot while no transfer runs: the wireless link panel with the speed test. */
fun SetupInstructions(state: UiState, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    InfoCard(null, 18f, y0.h_2.d(-1523089123, PanelContent(state, 2), composer), composer, 384, 1)
  } else {
    composer.Q()
  }
}

/** Hero slot of the running job: the transfer panel. */
fun TransferItem(job: Job, waiting: Int, laptop: String, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x93) != 0x92)) {
    InfoCard(null, 18f, y0.h_2.d(1692914418, BackupPanel(job, laptop, waiting), composer), composer, 384, 1)
  } else {
    composer.Q()
  }
}

/**
 * Footer while connected, and below the search while no laptop is found. While not connected, or
 * when the link report gives only a tip (the laptop has no Wi-Fi link to measure), it offers the
 * hotspot settings.
 */
fun ConnectionHelp(state: UiState, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    val link = state.link
    if (state.connection != PairingState.Connected || link != null && link.text.isEmpty()) {
      composer.V(-912884740)
      val onClick = remembered(composer, false) {
        {
          val context = BeamApp.requireContext()
          try {
            context.startActivity(Intent("android.settings.TETHER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
          } catch (e: Exception) {
            context.startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
          }
          Unit
        }
      }
      promptButton(onClick, TransferUtils.hotspotSettingsContent, composer)
    } else {
      composer.V(-912870562)
    }
    composer.p(false)
  } else {
    composer.Q()
  }
}

/** After the history while paired: the shared clipboard panel. */
fun OnboardingPanel(state: UiState, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    InfoCard(null, 18f, y0.h_2.d(-2088623021, PanelContent(state, 0), composer), composer, 384, 1)
  } else {
    composer.Q()
  }
}

/** After the clipboard panel: the laptop's offered files ("From <laptop>"). */
fun DeviceListCard(state: UiState, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    InfoCard(null, 6f, y0.h_2.d(1270381006, PanelContent(state, 1), composer), composer, 384, 1)
  } else {
    composer.Q()
  }
}

/** Recent transfers: the history panel. */
fun HistorySection(activity: MainActivity, history: List<Any?>, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x13) != 0x12)) {
    InfoCard(null, 6f, y0.h_2.d(-1439217003, HistoryPanelContent(history, activity), composer), composer, 384, 1)
  } else {
    composer.Q()
  }
}

/** The "You copied" card for text copied on this phone. */
fun LabeledValue(text: String, laptop: String, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x13) != 0x12)) {
    InfoCard(null, 18f, y0.h_2.d(-1972716307, ContentLambda(3, text, laptop), composer), composer, 384, 1)
  } else {
    composer.Q()
  }
}

/** The update card: the offered version, the update button and any error. */
fun ActionButton(activity: MainActivity, update: UpdateUi, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x13) != 0x12)) {
    val onClick = remembered(composer, composer.h(activity) or composer.h(update)) {
      {
        if (!update.busy) {
          val stateFlow = BeamApp.state
          while (true) {
            val value = stateFlow.value as UiState
            val current = value.update ?: break
            val next = UiState.copy(value, null, null, null, null, null, null, null, false, null, null, false, null,
              null, false, null, UpdateUi.copy(current, true, null, 0), false, 98303)
            if (stateFlow.compareAndSet(value, next)) break
          }
          BeamApp.scope.launch(block = app.actions.InstallApkSuspendLambda(activity, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        Unit
      }
    }
    val body = remembered(composer, composer.h(update) or composer.f(onClick)) {
      UpdateCardContent(update, onClick)
    }
    InfoCard(null, 18f, y0.h_2.d(-1150870254, body, composer), composer, 384, 1)
  } else {
    composer.Q()
  }
}

/** Body of the update card. */
private class UpdateCardContent(val update: UpdateUi, val onClick: Any) : Function3<Any?, Any?, Any?, Unit> {
  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
    val composer = composerArg as q0.r_2
    val changed = changedArg as Int
    if (composer.N(changed and 1, (changed and 0x11) != 16)) {
      row(base, t.i_2.a, composer) {
        SectionLabel("Beam ${update.version}", LayoutWeightElement(weight = 1.0f, fill = true), composer, 0, 0)
        n0.s0_2.b(onClick, null, !update.busy, z.e_2.a(12f), n0.n_2.a(ColorPrimary, j1.n_2.c, composer), null, null,
          null, y0.h_2.d(-1905223417, app.actions.ComposeContent(2, update), composer), composer, 805306368, 482)
      }
      val error = update.error
      if (error != null) {
        composer.V(-1142913337)
        text(error, androidx.compose.foundation.layout.b_2.i(base, 0f, 8f, 0f, 0f, 13), ColorWarning, x2.e_2.d(13),
          null, 0, composer)
      } else {
        composer.V(-1142908473)
      }
      composer.p(false)
    } else {
      composer.Q()
    }
  }
}

/** An outlined prompt button across the width. */
private fun promptButton(onClick: Any, label: y0.c_2, composer: q0.r_2) {
  n0.s0_2.d(onClick, androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0f, 0f, 0f,
    10f, 7), true, z.e_2.a(14f), null, w5.d_2.a(1f, ColorOutline), androidx.compose.foundation.layout.b_2.a(16f, 2),
    label, composer, 0, 16)
}

/**
 * The sections that need the activity's permission requests: on Android 13 and later, until the
 * notification permission is granted or was asked for once, a button that asks for it; then the
 * camera backup panel, whose switch asks for media access first.
 */
fun NotifModal(activity: MainActivity, state: UiState, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x13) != 0x12)) {
    column(base, composer) {
      val asked = remembered(composer, false) { q0.StateHolder(false) }
      val needed = Build.VERSION.SDK_INT >= 33 &&
        activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
      if (needed && !(asked.value as Boolean)) {
        composer.V(-1340567111)
        val onClick = remembered(composer, composer.h(activity)) {
          {
            asked.value = true
            activity.notificationLauncher.U("android.permission.POST_NOTIFICATIONS")
            Unit
          }
        }
        promptButton(onClick, TransferUtils.allowNotificationsContent, composer)
      } else {
        composer.V(-1340553319)
      }
      composer.p(false)
      InfoCard(null, 18f, y0.h_2.d(-2088611208, ContentLambda(4, state.backup, activity.mediaLauncher), composer),
        composer, 384, 1)
    }
  } else {
    composer.Q()
  }
}

/**
 * The last sections: while "Ready in the background" is off, a button that turns it on; then the
 * "Moved with Beam" totals and the settings panel.
 */
fun SetupCard(activity: MainActivity, state: UiState, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 0x13) != 0x12)) {
    column(base, composer) {
      if (!state.background) {
        composer.V(-67291874)
        val onClick = remembered(composer, false) {
          {
            BeamApp.setSetting("background", true)
            Unit
          }
        }
        promptButton(onClick, TransferUtils.allowBackgroundContent, composer)
      } else {
        composer.V(-67283622)
      }
      composer.p(false)
      InfoCard(null, 18f, y0.h_2.d(-1244305313, PanelContentFunction(state, activity, 0), composer), composer, 384, 1)
      spacer(12f, composer)
      InfoCard(null, 18f, y0.h_2.d(-1244279521, PanelContentFunction(state, activity, 1), composer), composer, 384, 1)
    }
  } else {
    composer.Q()
  }
}

// ---------------------------------------------------------------------------------------------
// Pairing.

/**
 * Sends the pairing code once six digits are in and no attempt is running. The attempt runs on the
 * IO dispatcher; a null result means paired and onDone runs, otherwise the message goes to error.
 */
fun submitCodeIfComplete(device: DiscoveredDevice, scope: kotlinx.coroutines.CoroutineScope, code: q0.x0_2, busy: q0.x0_2, error: q0.x0_2,
  onDone: Any) {
  val entered = code.value as String
  if (entered.length != 6 || busy.value as Boolean) return
  busy.value = true
  val attempt: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val message = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
      @Suppress("UNCHECKED_CAST")
      (TransferAction(device, entered, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?).invoke(kotlinx.coroutines.CoroutineScope(coroutineContext))
    }
    busy.value = false
    if (message == null) {
      @Suppress("UNCHECKED_CAST")
      (onDone as () -> Any?).invoke()
    } else {
      error.value = message
    }
  }
  scope.launch(block = attempt)
}

/** The code entry for the chosen laptop: six cells over a text field, the error, Pair and Cancel. */
private fun PairingPanel(device: DiscoveredDevice, pairingInput: q0.x0_2, composer: q0.r_2) {
  val code = remembered(composer, composer.h(device)) { q0.StateHolder("") }
  val busy = remembered(composer, composer.h(device)) { q0.StateHolder(false) }
  val error = remembered(composer, composer.h(device)) { q0.StateHolder(null) }
  val scope: kotlinx.coroutines.CoroutineScope = BeamApp.scope
  val onDone = remembered(composer, composer.f(pairingInput)) { { pairingInput.value = null; Unit } }
  val onCancel = remembered(composer, composer.f(pairingInput)) { { pairingInput.value = null } }
  val onValueChange = remembered(composer, composer.h(device)) {
    @Suppress("UNCHECKED_CAST")
    InputAndPlaceLambda(device, scope, code, error, busy, onDone as () -> Unit)
  }
  val body = remembered(composer, composer.h(device)) {
    PairingContent(device, scope, code, busy, error, onDone, onValueChange, onCancel)
  }
  InfoCard(androidx.compose.foundation.layout.b_2.i(base, 16f, 8f, 16f, 16f, 0), 18f,
    y0.h_2.d(1596301352, body, composer), composer, 0, 0)
}

/** Body of the pairing panel. */
private class PairingContent(
  val device: DiscoveredDevice, val scope: kotlinx.coroutines.CoroutineScope, val code: q0.x0_2, val busy: q0.x0_2, val error: q0.x0_2,
  val onDone: Function0<Any?>, val onValueChange: Any, val onCancel: Any
) : Function3<Any?, Any?, Any?, Unit> {
  override fun invoke(scope0: Any?, composerArg: Any?, changedArg: Any?) {
    val composer = composerArg as q0.r_2
    val changed = changedArg as Int
    if (composer.N(changed and 1, (changed and 0x11) != 16)) {
      SectionLabel(device.name, null, composer, 0, 2)
      CaptionRow("Type the code shown on the laptop.", composer, 6)
      spacer(12f, composer)
      j0.BasicTextFieldKt.BasicTextField(code.value as String, onValueChange, base, !(busy.value as Boolean),
        y0.h_2.d(-1785237474, ListContent(code, 5), composer), composer, 0)
      val message = error.value as String?
      if (message != null) {
        composer.V(-1785224866)
        text(message, androidx.compose.foundation.layout.b_2.i(base, 0f, 10f, 0f, 0f, 13), ColorWarning, x2.e_2.d(13),
          null, 0, composer)
      } else {
        composer.V(-1785219681)
      }
      composer.p(false)
      row(androidx.compose.foundation.layout.b_2.i(base, 0f, 12f, 0f, 0f, 13), t.i_2.g(8f), composer) {
        n0.s0_2.e(onCancel, null, true, null, null, null, TransferUtils.cancelTextContent, composer, 805306374, 510)
        y0.h_2.d(1380572111, PairButtonBar(device, scope, code, busy, error, onDone), composer)
          .invoke(composer, 0)
      }
    } else {
      composer.Q()
    }
  }
}

// ---------------------------------------------------------------------------------------------
// Screens.

/** Pages of the first-run onboarding: title and text. */
private val onboardingPages = arrayOf(
  arrayOf("Beam", "Send files, folders and copied text between this phone and your laptop."),
  arrayOf("Open Beam on your laptop", "Both need to be on the same Wi-Fi or your hotspot."),
  arrayOf("Pair once", "Pick your laptop and type the code it shows.")
)

/** First-run pages; the button reads "Continue", then "Find my laptop", which ends onboarding. */
fun OnboardingScreen(activity: MainActivity, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    val page = remembered(composer, false) { q0.StateHolder(0) }
    val onNext = remembered(composer, false) {
      {
        if (page.h() < 2) {
          page.value = page.h() + 1
        } else {
          BeamApp.setSetting("onboarded", true)
        }
        Unit
      }
    }
    val current = onboardingPages[minOf(page.h(), onboardingPages.size - 1)]
    column(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(
      androidx.compose.foundation.layout.c_2.a, ColorDarkBackground, j1.z_2.a), 24f), composer) {
      spacer(48f, composer)
      text(current[0], null, 0L, x2.e_2.d(30), p2.t_2.j, 0, composer)
      spacer(12f, composer)
      TextRow(current[1], composer, 0)
      spacer(32f, composer)
      n0.s0_2.b(onNext, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 56f), true,
        z.e_2.a(18f), n0.n_2.a(ColorPrimary, j1.n_2.c, composer), null, null, null,
        y0.h_2.d(-2021336148, app.actions.ComposeContent(1, page), composer), composer, 805306368, 480)
    }
  } else {
    composer.Q()
  }
}

/**
 * The root screen: onboarding until "onboarded" is set, then the home list and, while a laptop is
 * chosen for pairing, the code entry.
 */
fun MainContent(activity: MainActivity, composer: q0.r_2, changed: Int) {
  if (composer.N(changed and 1, (changed and 3) != 2)) {
    val stateHolder = androidx.compose.runtime.SnapshotStateKt.collectAsState(BeamApp.state, null, composer, 0)
    val state = stateHolder.value as UiState
    if (!state.onboarded) {
      composer.V(-1493587112)
      OnboardingScreen(activity, composer, 0)
    } else {
      composer.V(-1493583329)
      val pairingInput = remembered(composer, false) { q0.StateHolder(null) }
      // Finished jobs, newest first; the job shown in the hero (running, else the first queued)
      // and how many others wait behind it.
      val finished = ArrayList<Job>()
      var transfer: Job? = null
      var queued = 0
      for (item in state.jobs) {
        val job = item as Job
        when (job.state) {
          JobState.Done, JobState.Failed, JobState.Cancelled -> finished.add(job)
          JobState.Running -> if (transfer == null || transfer.state != JobState.Running) transfer = job
          JobState.Queued -> {
            queued++
            if (transfer == null) transfer = job
          }
        }
      }
      val history = finished.asReversed()
      val position = if (transfer != null && transfer.state == JobState.Queued) queued - 1 else queued
      column(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, ColorDarkBackground, j1.z_2.a),
        composer) {
        v.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.b_2.g(base, 16f, 0f, 2),
          HomeList(history, stateHolder, activity, pairingInput, transfer, position, activity.fileLauncher,
            activity.folderLauncher),
          composer, 0)
        val device = pairingInput.value as DiscoveredDevice?
        if (device != null) {
          composer.V(-1493541874)
          PairingPanel(device, pairingInput, composer)
        } else {
          composer.V(-1493538012)
        }
        composer.p(false)
      }
    }
    composer.p(false)
  } else {
    composer.Q()
  }
}
