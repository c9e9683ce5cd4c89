/*
 * Draws the contents of one of two panels, chosen by the constructor's variant. Variant 0 shows
 * the totals from state.stats plus an estimate of time saved, and any other value shows the
 * settings toggles and the forget link. c receives a column scope, a composer and an Integer of
 * change flags, and draws only when composer.N returns true. Each layout node is opened with Y,
 * created with k or reused with i0 depending on composer.S, and then given its measure policy,
 * locals, key and modifier. Each node is closed later with p(true), and the opens and closes nest
 * in matching order.
 */
package app.transfer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.ActionDispatcher;
import app.actions.ActionHandler;
import app.actions.SwitchLambda;
import com.fenvifen.beam.MainActivity;

public final class PanelContentFunction implements kotlin.jvm.functions.Function3 {
    public final MainActivity $activity;
    public final UiState $state;
    public final int switching_field;

    public PanelContentFunction(UiState beamUiState, MainActivity mainActivity, int i) {
        this.switching_field = i;
        this.$state = beamUiState;
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0: {
                t.q_2 columnScope = (t.q_2) obj;
                q0.r_2 composer = (q0.r_2) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Panel");
                // The second argument is false exactly when bit 0x10 of changed is set and bit
                // 0x01 is clear. So 16 gives false, while 0 or 17 give true.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    TransferStats stats = this.$state.stats;
                    long upBytes = stats.upBytes;
                    long downBytes = stats.downBytes;
                    // The total covers both directions and decides whether Share appears and which
                    // summary line shows.
                    long total = upBytes + downBytes;
                    double totalBytes = total;
                    // seconds at 2 MB/s minus seconds at 70 MB/s
                    double savedSeconds = totalBytes / 2.097152E06 - totalBytes / 7.340032E07;
                    c1.g_2 rowAlignment = c1.c_2.n;
                    // Opens the header row, which holds the label and, when there is data, the
                    // Share link after it.
                    t.j0_2 headerPolicy = t.i0_2.a(t.i_2.a, rowAlignment, composer, 48);
                    int headerKey = Long.hashCode(composer.T);
                    q0.l1_2 headerLocals = composer.l();
                    c1.m_2 modifierCompanion = c1.m_2.a;
                    c1.p_2 headerModifier = c1.a_2.c(modifierCompanion, composer);
                    a2.j_2.a_3.getClass();
                    a2.c0_2 nodeFactory = a2.i_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    a2.h_2 setMeasurePolicy = a2.i_2.e;
                    q0.b_2.q(headerPolicy, composer, setMeasurePolicy);
                    a2.h_2 setLocals = a2.i_2.d;
                    q0.b_2.q(headerLocals, composer, setLocals);
                    a2.h_2 setCompositeKey = a2.i_2.f;
                    // The composite key is written when the node is new or when the stored key
                    // differs from headerKey. The same test repeats for each node below.
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), headerKey)) {
                        b2.i0_2.q(headerKey, composer, headerKey, setCompositeKey);
                    }
                    a2.h_2 setModifier = a2.i_2.c;
                    q0.b_2.q(headerModifier, composer, setModifier);
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill makes the label take all the width the Share link
                    // leaves.
                    TransferScreens.SectionLabel("Moved with Beam", new LayoutWeightElement(1.0F, true), composer, 6, 0);
                    // Both branches open a group through V, each with a different key, and the
                    // single p(false) after the if closes whichever one was opened. Any new branch
                    // must keep that pairing.
                    if (total > 0L) {
                        composer.V(-844516894);
                        long shareColor = TransferScreens.ColorMutedText;
                        long shareSize = x2.e_2.c(12.5);
                        c1.p_2 shareClip = s1.c_2.n(modifierCompanion, z.e_2.a(8));
                        // The share handler depends on total, savedSeconds and activity, and each
                        // is checked against what was stored on the last pass. savedSeconds is
                        // compared and stored by hand as a Double.
                        boolean totalChanged = composer.e(total);
                        Object rememberedSeconds = composer.C();
                        boolean secondsChanged;
                        if (rememberedSeconds instanceof Double && savedSeconds == ((Number) rememberedSeconds).doubleValue()) {
                            secondsChanged = false;
                        } else {
                            composer.g0(savedSeconds);
                            secondsChanged = true;
                        }
                        boolean inputsChanged = totalChanged | secondsChanged;
                        MainActivity activity = this.$activity;
                        boolean invalid = inputsChanged | composer.h(activity);
                        Object onShare = composer.K();
                        // A new ShareAction is built when any input changed or nothing was stored
                        // yet. It is then stored so later passes reuse it.
                        if (invalid || onShare == q0.n_2.a) {
                            onShare = new ShareAction(total, savedSeconds, activity);
                            composer.f0(onShare);
                        }
                        n0.g1_2.b("Share",
                                androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.c(shareClip,
                                false, null, (kotlin.jvm.functions.Function0) onShare, 15), 6), shareColor, shareSize, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24966, 0, 262120);
                    } else {
                        composer.V(-879372891);
                    }
                    composer.p(false);
                    // Closes the header row opened above.
                    composer.p(true);
                    // The large total uses formatFileSize even at zero, so an empty history still
                    // shows a size.
                    String strFormatFileSize = TransferScreens.formatFileSize(total);
                    long totalSize = x2.e_2.d(34);
                    p2.t_2 fontWeight = p2.t_2.j;
                    long letterSpacing = x2.e_2.d(-1);
                    n0.g1_2.b(strFormatFileSize, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13),
                            0L, totalSize, fontWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer,
                            102260784, 0, 261804);
                    // At total 0 the hint text replaces the estimate. Otherwise formatEta turns
                    // savedSeconds into the phrase; in the example above it receives about 497.4.
                    String summary = total > 0L ? "About " + TransferScreens.formatEta(savedSeconds) + " saved vs a 2 MB/s download"
                            : "Your totals show up here.";
                    long mutedColor = TransferScreens.ColorMutedText;
                    n0.g1_2.b(summary, null, mutedColor, x2.e_2.d(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24960, 0, 262122);
                    // The second row holds two columns, upload first and then download, each built
                    // with the same node sequence under its own key.
                    c1.p_2 totalsModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13);
                    t.j0_2 totalsPolicy = t.i0_2.a(t.i_2.g(24), c1.c_2.m, composer, 6);
                    int totalsKey = Long.hashCode(composer.T);
                    q0.l1_2 totalsLocals = composer.l();
                    c1.p_2 totalsMaterialized = c1.a_2.c(totalsModifier, composer);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    q0.b_2.q(totalsPolicy, composer, setMeasurePolicy);
                    q0.b_2.q(totalsLocals, composer, setLocals);
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), totalsKey)) {
                        b2.i0_2.q(totalsKey, composer, totalsKey, setCompositeKey);
                    }
                    q0.b_2.q(totalsMaterialized, composer, setModifier);
                    t.d_2 columnArrangement = t.i_2.c;
                    // The upload column is opened here and stays open until the p(true) after its
                    // "to laptop" label.
                    t.p_2 upPolicy = t.o_2.a(columnArrangement, composer, 0);
                    int upKey = Long.hashCode(composer.T);
                    q0.l1_2 upLocals = composer.l();
                    c1.p_2 upModifier = c1.a_2.c(modifierCompanion, composer);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    q0.b_2.q(upPolicy, composer, setMeasurePolicy);
                    q0.b_2.q(upLocals, composer, setLocals);
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), upKey)) {
                        b2.i0_2.q(upKey, composer, upKey, setCompositeKey);
                    }
                    q0.b_2.q(upModifier, composer, setModifier);
                    // Shows the size and file count joined by a middle dot, so three files end in
                    // " · 3", above a muted direction label.
                    n0.g1_2.b(TransferScreens.formatFileSize(upBytes) + " · " + stats.upFiles, null, 0L, 0L, fontWeight, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    n0.g1_2.b("to laptop", null, mutedColor, x2.e_2.c(12.5), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24966, 0, 262122);
                    composer.p(true);
                    // The download column mirrors the upload one but reads downBytes and
                    // downFiles.
                    t.p_2 downPolicy = t.o_2.a(columnArrangement, composer, 0);
                    int downKey = Long.hashCode(composer.T);
                    q0.l1_2 downLocals = composer.l();
                    c1.p_2 downModifier = c1.a_2.c(modifierCompanion, composer);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    q0.b_2.q(downPolicy, composer, setMeasurePolicy);
                    q0.b_2.q(downLocals, composer, setLocals);
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), downKey)) {
                        b2.i0_2.q(downKey, composer, downKey, setCompositeKey);
                    }
                    q0.b_2.q(downModifier, composer, setModifier);
                    n0.g1_2.b(TransferScreens.formatFileSize(downBytes) + " · " + stats.downFiles, null, 0L, 0L, fontWeight, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    n0.g1_2.b("to phone", null, mutedColor, x2.e_2.c(12.5), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24966, 0, 262122);
                    // Closes the download column; the next p(true) closes the row that holds both
                    // columns.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                t.q_2 columnScope = (t.q_2) obj;
                q0.r_2 composer = (q0.r_2) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Panel");
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Settings panel: a label, a small spacer, two toggles, a divider, the forget
                    // link and a version line.
                    TransferScreens.SectionLabel("Settings", null, composer, 6, 2);
                    float smallGap = 6;
                    c1.m_2 modifierCompanion = c1.m_2.a;
                    t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, smallGap), composer);
                    UiState beamUiState = this.$state;
                    // The toggle values come from state. The rows report changes only through
                    // their handlers.
                    boolean backgroundEnabled = beamUiState.background;
                    MainActivity mainActivity = this.$activity;
                    // The background handler captures the activity, so it is rebuilt when
                    // composer.h(mainActivity) is true or nothing is stored yet. Otherwise the
                    // stored handler is reused.
                    boolean activityChanged = composer.h(mainActivity);
                    Object onBackgroundChange = composer.K();
                    q0.t0_2 empty = q0.n_2.a;
                    if (activityChanged || onBackgroundChange == empty) {
                        onBackgroundChange = new SwitchLambda(6, mainActivity);
                        composer.f0(onBackgroundChange);
                    }
                    TransferScreens.ToggleRow("Ready in the background", "Receive files and copied text with Beam closed", backgroundEnabled,
                            (kotlin.jvm.functions.Function1) onBackgroundChange, composer, 54);
                    boolean z2 = beamUiState.auto;
                    // The auto handler captures nothing, so it is built only while the stored slot
                    // still equals empty, and is reused after that.
                    Object onAutoChange = composer.K();
                    if (onAutoChange == empty) {
                        onAutoChange = new ActionHandler(23);
                        composer.f0(onAutoChange);
                    }
                    TransferScreens.ToggleRow("Auto-receive", "Files you choose on the laptop come here by themselves", z2,
                            (kotlin.jvm.functions.Function1) onAutoChange, composer, 3126);
                    float gap = 8;
                    n0.s0_2.c(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 0.0F, gap, 1), 0.0F,
                            TransferScreens.ColorBorder, composer, 390);
                    long faintColor = TransferScreens.ColorFaintText;
                    long forgetSize = x2.e_2.d(13);
                    c1.p_2 forgetClip = s1.c_2.n(modifierCompanion, z.e_2.a(gap));
                    // Like the auto handler, the forget handler is built once and reused, and it
                    // does not receive the activity.
                    Object onForget = composer.K();
                    if (onForget == empty) {
                        onForget = new ActionDispatcher(7);
                        composer.f0(onForget);
                    }
                    n0.g1_2.b("Forget this laptop",
                            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.c(forgetClip, false,
                            null, (kotlin.jvm.functions.Function0) onForget, 15), 0.0F, smallGap, 1), faintColor, forgetSize, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                    n0.g1_2.b("Beam 2.3.0", null, faintColor, x2.e_2.d(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24960, 0, 262122);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
