/*
 * Draws the history part of the main screen in one of two ways. With variant 0 it only delegates
 * to TransferScreens.HistorySection. With variant 1 it composes a header row and then one clickable row
 * per job. The header has a "Recent" title and a "Clear history" link. Each job row shows a folder
 * or file badge, the job name, a one-line status and a direction or done glyph. Both variants hold
 * the same activity and history references and draw only when the composer's N check passes;
 * otherwise they call Q.
 */
package app.transfer;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.fenvifen.beam.MainActivity;

import java.util.List;

import app.actions.ActivityAction;
import app.actions.ActionDispatcher;

// variant 0 renders the history section item, variant 1 the content of the history panel
public final class HistoryPanelContent implements kotlin.jvm.functions.Function3 {
	/**
	 * Only the constructor overload sets this: (activity, history) gives 0 and (history, activity)
	 * gives 1. The argument order alone decides what gets drawn.
	 */
	public final int variant;
	public final MainActivity activity;
	public final List history;

	public HistoryPanelContent(MainActivity activity, List history) {
		this.variant = 0;
		this.activity = activity;
		this.history = history;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.variant) {
			case 0: {
				q0.r_2 composer = (q0.r_2) obj2;
				int changed = (Integer) obj3;
				if (composer.N(changed & 1, (changed & 0x11) != 16)) {
					TransferScreens.HistorySection(this.activity, this.history, composer, 0);
				} else {
					composer.Q();
				}
				return kotlin.Unit.INSTANCE;
			}
			default: {
				q0.r_2 composer2 = (q0.r_2) obj2;
				int changed2 = (Integer) obj3;
				long statusColor = TransferScreens.ColorMutedText;
				c1.g_2 centerVertically = c1.c_2.n;
				if (composer2.N(changed2 & 1, (changed2 & 0x11) != 16)) {
					float horizontalPadding = 12;
					float smallPadding = 8;
					c1.m_2 modifier = c1.m_2.a;
					c1.p_2 headerModifier = androidx.compose.foundation.layout.b_2.h(modifier, horizontalPadding, smallPadding, smallPadding, 2);
					t.j0_2 headerRow = t.i0_2.a(t.i_2.a, centerVertically, composer2, 48);
					int hashCode = Long.hashCode(composer2.T);
					q0.l1_2 localMap = composer2.l();
					c1.p_2 headerMaterialized = c1.a_2.c(headerModifier, composer2);
					a2.c0_2 headerFactory = a2.i_2.b;
					composer2.Y();
					if (composer2.S) {
						composer2.k(headerFactory);
					} else {
						composer2.i0();
					}
					q0.b_2.q(headerRow, composer2, a2.i_2.e);
					q0.b_2.q(localMap, composer2, a2.i_2.d);
					a2.h_2 headerSetHash = a2.i_2.f;
					if (composer2.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), hashCode)) {
						b2.i0_2.q(hashCode, composer2, hashCode, headerSetHash);
					}
					q0.b_2.q(headerMaterialized, composer2, a2.i_2.c);
					double weight = 1.0F;
					if (!(weight > 0.0)) {
						u.a_2.a("invalid weight; must be greater than zero");
					}
					// The title gets weight 1 with fill, so it absorbs the free width and pushes
					// "Clear history" to the end of the row.
					TransferScreens.SectionLabel("Recent", new LayoutWeightElement(1.0F, true), composer2, 6, 0);
					long accent = TransferScreens.accent;
					long fontSize = x2.e_2.c(12.5);
					c1.p_2 clipped = s1.c_2.n(modifier, z.e_2.a(smallPadding));
					Object remembered = composer2.K();
					q0.t0_2 empty = q0.n_2.a;
					// The SimpleAction is keyed on nothing and captures nothing from this call, so
					// it is created once and reused on every later recomposition.
					if (remembered == empty) {
						remembered = new ActionDispatcher(10);
						composer2.f0(remembered);
					}
					n0.g1_2.b("Clear history",
							androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.c(clipped, false,
							null, (kotlin.jvm.functions.Function0) remembered, 15), 6), accent, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2,
							24966, 0, 262120);
					composer2.p(true);
					for (Job job : (List<Job>) kotlin.collections.CollectionsKt.take(this.history, 12)) {
						FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
						float rowRadius = 14;
						c1.p_2 rowClip = s1.c_2.n(fillWidth, z.e_2.a(rowRadius));
						Uri uri = job.result;
						SlideDirection dir = job.dir;
						String message = job.message;
						JobState jobState = job.state;
						JobKind jobKind = job.kind;
						// The row's click modifier also receives this flag, which is true only
						// when the job has a result Uri.
						boolean openable = uri != null;
						MainActivity mainActivity = this.activity;
						// Both results are ORed without short-circuiting, so each input is checked
						// every pass. The ActivityAction is rebuilt whenever either the activity
						// or the job changes.
						boolean inputsChanged = composer2.h(mainActivity) | composer2.h(job);
						Object rememberedClick = composer2.K();
						if (inputsChanged || rememberedClick == empty) {
							rememberedClick = new ActivityAction(5, mainActivity, job);
							composer2.f0(rememberedClick);
						}
						c1.p_2 rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.c(rowClip,
								openable, null, (kotlin.jvm.functions.Function0) rememberedClick, 14), horizontalPadding, 10);
						t.j0_2 itemRow = t.i0_2.a(t.i_2.a, centerVertically, composer2, 48);
						int rowHash = Long.hashCode(composer2.T);
						q0.l1_2 rowLocals = composer2.l();
						c1.p_2 rowMaterialized = c1.a_2.c(rowModifier, composer2);
						a2.c0_2 nodeFactory = a2.i_2.b;
						composer2.Y();
						if (composer2.S) {
							composer2.k(nodeFactory);
						} else {
							composer2.i0();
						}
						a2.h_2 setPolicy = a2.i_2.e;
						q0.b_2.q(itemRow, composer2, setPolicy);
						a2.h_2 setLocals = a2.i_2.d;
						q0.b_2.q(rowLocals, composer2, setLocals);
						a2.h_2 setHash = a2.i_2.f;
						if (composer2.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), rowHash)) {
							b2.i0_2.q(rowHash, composer2, rowHash, setHash);
						}
						a2.h_2 setModifier = a2.i_2.c;
						q0.b_2.q(rowMaterialized, composer2, setModifier);
						JobKind folder = JobKind.Folder;
						// Folders get FolderBadge. Every other kind gets FileBadge, which is
						// passed the job's name.
						if (jobKind == folder) {
							composer2.V(-956302313);
							TransferScreens.FolderBadge(composer2, 0);
						} else {
							composer2.V(-956301705);
							TransferScreens.FileBadge(job.name, composer2, 0);
						}
						composer2.p(false);
						if (!(weight > 0.0)) {
							u.a_2.a("invalid weight; must be greater than zero");
						}
						c1.p_2 textModifier = androidx.compose.foundation.layout.b_2.g(new LayoutWeightElement(1.0F, true),
								rowRadius, 0.0F, 2);
						t.p_2 textColumn = t.o_2.a(t.i_2.c, composer2, 0);
						int columnHash = Long.hashCode(composer2.T);
						q0.l1_2 columnLocals = composer2.l();
						c1.p_2 columnMaterialized = c1.a_2.c(textModifier, composer2);
						composer2.Y();
						if (composer2.S) {
							composer2.k(nodeFactory);
						} else {
							composer2.i0();
						}
						q0.b_2.q(textColumn, composer2, setPolicy);
						q0.b_2.q(columnLocals, composer2, setLocals);
						if (composer2.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.K(), columnHash)) {
							b2.i0_2.q(columnHash, composer2, columnHash, setHash);
						}
						q0.b_2.q(columnMaterialized, composer2, setModifier);
						n0.g1_2.b(job.name, null, 0L, x2.e_2.c(14.5), p2.t_2.i, null, 0L, null, 0L, 2, false, 1, 0,
								null, composer2, 1597440, 24960, 241582);
						// Ordinal 2 builds a transfer summary in the muted color. Ordinal 4 shows
						// the job's message, or "Cancelled" when it is empty, also muted. Any
						// other ordinal shows the message, or "Failed" when it is empty, in
						// TransferScreens.danger.
						int ordinal = jobState.ordinal();
						SlideDirection up = SlideDirection.Up;
						kotlin.Pair line;
						long nextColor;
						if (ordinal != 2) {
							if (ordinal != 4) {
								String text = message.length() == 0 ? "Failed" : message;
								long danger = TransferScreens.danger;
								j1.n_2 color = new j1.n_2(danger);
								line = new kotlin.Pair(text, color);
								nextColor = statusColor;
							} else {
								String text = message.length() == 0 ? "Cancelled" : message;
								j1.n_2 color = new j1.n_2(nextColor = statusColor);
								line = new kotlin.Pair(text, color);
							}
						} else {
							nextColor = statusColor;
							// Direction.Up reads as "Sent"; any other direction, including null,
							// reads as "Received".
							String verb = dir == up ? "Sent" : "Received";
							String count;
							if (jobKind == folder) {
								count = b2.i0_2.j(" ", job.files, " files");
							} else {
								count = "";
							}
							// For a file sent upward this reads "Sent  ·  " followed by
							// formatBytes(size), " in ", formatDuration(seconds), "  ·  " and
							// formatSpeed(speed). For a folder, the text from b2.i0_2.j sits
							// between the verb and the first separator.
							String summary = verb + count + "  \u00b7  " + TransferScreens.formatFileSize(job.size) + " in " + TransferScreens.formatElapsed(job.seconds)
									+ "  \u00b7  " + TransferScreens.formatSpeed(job.speed);
							j1.n_2 color = new j1.n_2(nextColor);
							line = new kotlin.Pair(summary, color);
						}
						n0.g1_2.b((String) line.getFirst(), null, ((j1.n_2) line.getSecond()).a, x2.e_2.c(12.5), null, null, 0L, null, 0L,
								2, false, 1, 0, null, composer2, 24576, 24960, 241642);
						composer2.p(true);
						JobState done = JobState.Done;
						// A Done job shows "check" in TransferScreens.success. Any other state shows "up"
						// or "down" by direction, in TransferScreens.accent.
						TransferScreens.TransferArrow(jobState == done ? "check" : dir == up ? "up" : "down", jobState == done ? TransferScreens.success : TransferScreens.accent, 15,
								composer2, 384);
						composer2.p(true);
						statusColor = nextColor;
					}
				} else {
					composer2.Q();
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}

	public HistoryPanelContent(List history, MainActivity activity) {
		this.variant = 1;
		this.history = history;
		this.activity = activity;
	}
}
