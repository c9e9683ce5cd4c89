/*
 * Draws one of three panel bodies from a shared BeamUiState: the shared clipboard controls, the
 * received files list with its auto-receive chip, or the wireless link reading with a speed test.
 * The kind fixed at construction picks the branch of c, which is called with a column scope, a
 * composer and an Integer of flags, and always returns Unit.INSTANCE. Each branch reads the state fields
 * it needs once, near its top. It then builds rows and columns with the same sequence on the
 * composer: Y, then k or i0, then q0.b_2.q for the policy, the local map and the modifier. Click
 * handlers and the per-file function are built only when composer.K returns the q0.n_2.a marker,
 * or, for those that take the state, when composer.h(state) is true. In every other case the
 * object that K returned is reused.
 */
package app.transfer;

import app.actions.ActionDispatcher;
import app.actions.ActionHandler;
import app.actions.CardContent;
import app.actions.ComposeContent;
import app.actions.StateClickAction;
import app.actions.SwitchLambda;

import app.transfer2.FileItem;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds nothing beyond the two final fields, so calling c again with the same arguments draws the
 * same panel for the same state contents.
 */
public final class PanelContent implements Function3 {
    /**
     * Shared UI state that every branch reads; the branches only read its fields or hand the whole
     * object to SwitchLambda, StateClickAction and ComposeContent, and never assign to it here.
     */
    public final UiState $state;
    /**
     * Panel selector fixed at construction; the comment on c gives which value draws which panel,
     * and every value other than 0 and 1 falls to the wireless link branch.
     */
    public final int kind;

    public PanelContent(UiState beamUiState, int kind) {
        this.kind = kind;
        this.$state = beamUiState;
    }

    // kind 0 draws the clipboard panel, 1 the received files panel, anything else the wireless link panel
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                t.q_2 columnScope = (t.q_2) obj;
                q0.r_2 composer = (q0.r_2) obj2;
                int iIntValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$Panel");
                // The flags decide whether the body runs: flags & 1 is passed first and (flags &
                // 17) != 16 second, so flags 16 give 16 != 16, false, while flags 17 give 17 !=
                // 16, true; when N returns false only Q runs.
                if (composer.N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    c1.g_2 alignment = c1.c_2.n;
                    // Opens the header row; every later row or column opens with this same Y,
                    // k-or-i0, q sequence and is followed further down by a p(true) call.
                    t.j0_2 componentNode = t.i0_2.a(t.i_2.a, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    q0.l1_2 localMapLocalMap = composer.l();
                    c1.m_2 modifierCompanion = c1.m_2.a;
                    c1.p_2 partialFill = c1.a_2.c(modifierCompanion, composer);
                    a2.j_2.a_3.getClass();
                    a2.c0_2 forwardRef = a2.i_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(forwardRef);
                    } else {
                        composer.i0();
                    }
                    q0.b_2.q(componentNode, composer, a2.i_2.e);
                    q0.b_2.q(localMapLocalMap, composer, a2.i_2.d);
                    a2.h_2 nodeKeyFactory = a2.i_2.f;
                    // The key step runs when S is set or when the value read back from K is not
                    // this pass's hashCode, for example a stored 42 against a new 43.
                    if (composer.S || !Intrinsics.areEqual(composer.K(), Integer.valueOf(hashCode))) {
                        b2.i0_2.q(hashCode, composer, hashCode, nodeKeyFactory);
                    }
                    q0.b_2.q(partialFill, composer, a2.i_2.c);
                    // shareLabel first holds the section title and is reused below for the status
                    // sentence; the title is passed to SectionLabel before the reassignment, so
                    // changing it later leaves the label as it is.
                    String shareLabel = "Shared clipboard";
                    if (!(1.0f > 0.0d)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill true lets the title take the row width the toggle
                    // leaves free.
                    TransferScreens.SectionLabel(shareLabel, new LayoutWeightElement(1.0f, true), composer, 6, 0);
                    UiState beamUiState = this.$state;
                    boolean z3 = beamUiState.clipOn;
                    Object objK = composer.K();
                    // ActionHandler(24) takes no state, so it is built only when K returns the
                    // marker and is reused on every later pass.
                    if (objK == q0.n_2.a) {
                        objK = new ActionHandler(24);
                        composer.f0(objK);
                    }
                    // The switch shows clipOn as read once at the top of this pass, the same value
                    // that picks the sentence and the card below.
                    TransferScreens.ToggleSwitch(z3, (Function1) objK, composer, 48);
                    composer.p(true);
                    ClipUi clipUi2 = beamUiState.clip;
                    // Three cases pick the status sentence: sharing off, sharing on with no clip
                    // yet, or on with a clip. Only an origin exactly equal to "phone" prints
                    // phone; "laptop", "PHONE" or any other string prints laptop.
                    if (!z3) {
                        shareLabel = "Off. Turn on to copy on one device and paste on the other.";
                    } else if (clipUi2 == null) {
                        shareLabel = "Copy text on your laptop and it's ready to paste here. To send text from this phone, open Beam after copying, or share it to Beam.";
                    } else {
                        shareLabel = "Last copied on your " + (!clipUi2.origin.equals("phone") ? "laptop" : "phone");
                    }
                    long jColorMutedText = TransferScreens.ColorMutedText;
                    long jD = x2.e_2.d(13);
                    n0.g1_2.b(shareLabel, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), jColorMutedText, jD, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                    // The clip card appears only when sharing is on and a clip exists; with
                    // sharing off an older clip stays hidden even though clip is non-null.
                    if (!z3 || clipUi2 == null) {
                        composer.V(-538042446);
                    } else {
                        composer.V(-505411536);
                        long jColorCard = TransferScreens.ColorCard;
                        z.d_2 dp = z.e_2.a(12);
                        o.n_2 border = w5.d_2.a(1, TransferScreens.ColorOutline);
                        // CardContent receives clipUi2 only in this branch, where it was just
                        // checked to be non-null.
                        n0.b1_2.a(androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 10, 0.0f, 0.0f, 13), dp, jColorCard, 0.0f, 0.0f, border, y0.h_2.d(710821670, new CardContent(6, clipUi2), composer), composer, 14156166, 56);
                    }
                    composer.p(false);
                } else {
                    // Q is the only call when N returned false, and nothing is read from the state
                    // in that case.
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                t.q_2 columnScope2 = (t.q_2) obj;
                q0.r_2 composer2 = (q0.r_2) obj2;
                int changed2 = (Integer) obj3;
                long jColorDimText = TransferScreens.ColorDimText;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Panel");
                if (composer2.N(changed2 & 1, (changed2 & 17) != 16)) {
                    UiState beamUiState2 = this.$state;
                    // SwitchLambda(7, state) gives the Boolean each FileRow receives; it is
                    // rebuilt when composer.h(state) returns true or nothing is stored yet, so a
                    // different state object gets a new function.
                    boolean zH = composer2.h(beamUiState2);
                    Object objK2 = composer2.K();
                    q0.t0_2 empty = q0.n_2.a;
                    if (zH || objK2 == empty) {
                        objK2 = new SwitchLambda(7, beamUiState2);
                        composer2.f0(objK2);
                    }
                    Function1 speedListener = (Function1) objK2;
                    // These spacings are shared: 12, 8 and 6 go into the header padding, and 8 and
                    // 6 are reused by the Clear link and the footer padding.
                    float f6 = 12;
                    float f3 = 6;
                    float f7 = 8;
                    c1.m_2 modifierI = c1.m_2.a;
                    c1.p_2 headerPadding = androidx.compose.foundation.layout.b_2.i(modifierI, f6, f7, f3, 0.0f, 8);
                    c1.g_2 alignment2 = c1.c_2.n;
                    t.b_2 arrangement = t.i_2.a;
                    t.j0_2 componentNode2 = t.i0_2.a(arrangement, alignment2, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.T);
                    q0.l1_2 localMapLocalMap2 = composer2.l();
                    c1.p_2 partialFill3 = c1.a_2.c(headerPadding, composer2);
                    a2.j_2.a_3.getClass();
                    a2.c0_2 forwardRef2 = a2.i_2.b;
                    composer2.Y();
                    if (composer2.S) {
                        composer2.k(forwardRef2);
                    } else {
                        composer2.i0();
                    }
                    a2.h_2 setMeasurePolicy = a2.i_2.e;
                    q0.b_2.q(componentNode2, composer2, setMeasurePolicy);
                    a2.h_2 setLocalMap = a2.i_2.d;
                    q0.b_2.q(localMapLocalMap2, composer2, setLocalMap);
                    a2.h_2 nodeKeyFactory2 = a2.i_2.f;
                    if (composer2.S || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(hashCode2))) {
                        b2.i0_2.q(hashCode2, composer2, hashCode2, nodeKeyFactory2);
                    }
                    a2.h_2 setModifier = a2.i_2.c;
                    q0.b_2.q(partialFill3, composer2, setModifier);
                    // deviceName, files and auto are read once here, so the header, the
                    // placeholder, the rows and the footer all use the same list reference and the
                    // same auto value.
                    String deviceName = beamUiState2.deviceName;
                    List listH = beamUiState2.files;
                    boolean z5 = beamUiState2.auto;
                    // The header reads "From " followed by deviceName; String.concat throws
                    // NullPointerException if deviceName is null.
                    String strClipFrom = "From ".concat(deviceName);
                    if (!(1.0f > 0.0d)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    TransferScreens.SectionLabel(strClipFrom, new LayoutWeightElement(1.0f, true), composer2, 0, 0);
                    // The Clear link is drawn only when at least one file is listed, and its
                    // handler ActionDispatcher(8) is built once, like the clipboard toggle
                    // handler.
                    if (!listH.isEmpty()) {
                        composer2.V(-166494453);
                        long jColorMutedText2 = TransferScreens.ColorMutedText;
                        long jC = x2.e_2.c(12.5d);
                        c1.p_2 modifierC = s1.c_2.n(modifierI, z.e_2.a(f7));
                        Object objK3 = composer2.K();
                        if (objK3 == empty) {
                            objK3 = new ActionDispatcher(8);
                            composer2.f0(objK3);
                        }
                        n0.g1_2.b("Clear", androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.c(modifierC, false, null, (Function0) objK3, 15), f7, f3), jColorMutedText2, jC, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262120);
                    } else {
                        composer2.V(-186186614);
                    }
                    composer2.p(false);
                    // The auto-receive chip reacts to clicks through StateClickAction(5, state),
                    // which is rebuilt under the same rule as speedListener.
                    z.d_2 rectangleShape = z.e_2.a;
                    c1.p_2 clipped = s1.c_2.n(modifierI, rectangleShape);
                    boolean stateChanged = composer2.h(beamUiState2);
                    Object objK4 = composer2.K();
                    if (stateChanged || objK4 == empty) {
                        objK4 = new StateClickAction(5, beamUiState2);
                        composer2.f0(objK4);
                    }
                    c1.p_2 modifierC2 = androidx.compose.foundation.a_2.c(clipped, false, null, (Function0) objK4, 15);
                    // With auto-receive on, the chip uses ColorHighlight and a border derived from
                    // ColorDimText with 0.4; with it off, it uses ColorCard and ColorOutline.
                    long jColorCard2 = z5 ? TransferScreens.ColorHighlight : TransferScreens.ColorCard;
                    j1.y_2 shape = j1.z_2.a;
                    c1.p_2 surface = androidx.compose.foundation.a_2.a(modifierC2, jColorCard2, shape);
                    float f8 = 1;
                    long borderColor;
                    if (z5) {
                        borderColor = j1.n_2.b(0.4f, jColorDimText);
                    } else {
                        borderColor = TransferScreens.ColorOutline;
                    }
                    c1.p_2 statusText = androidx.compose.foundation.layout.b_2.f(s1.c_2.l(surface, f8, borderColor, rectangleShape), 10, 5);
                    t.j0_2 componentNode3 = t.i0_2.a(arrangement, alignment2, composer2, 48);
                    int hashCode3 = Long.hashCode(composer2.T);
                    q0.l1_2 localMapLocalMap3 = composer2.l();
                    c1.p_2 partialFill4 = c1.a_2.c(statusText, composer2);
                    composer2.Y();
                    if (composer2.S) {
                        composer2.k(forwardRef2);
                    } else {
                        composer2.i0();
                    }
                    q0.b_2.q(componentNode3, composer2, setMeasurePolicy);
                    q0.b_2.q(localMapLocalMap3, composer2, setLocalMap);
                    if (composer2.S || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(hashCode3))) {
                        b2.i0_2.q(hashCode3, composer2, hashCode3, nodeKeyFactory2);
                    }
                    q0.b_2.q(partialFill4, composer2, setModifier);
                    // A small box is drawn before the status text, in ColorDimText when auto is on
                    // and ColorText when it is off; both status strings start with two spaces to
                    // keep clear of it.
                    t.l_2.a(androidx.compose.foundation.a_2.a(s1.c_2.n(androidx.compose.foundation.layout.c_2.f(modifierI, f3), rectangleShape), z5 ? jColorDimText : TransferScreens.ColorText, shape), composer2, 0);
                    String statusText2 = z5 ? "  Auto-receive" : "  Auto-receive off";
                    n0.g1_2.b(statusText2, null, z5 ? jColorDimText : TransferScreens.ColorMutedText, x2.e_2.d(12), p2.t_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    // closes the auto-receive chip and the header row
                    composer2.p(true);
                    composer2.p(true);
                    // With no files, the placeholder depends on auto: with auto on it says that
                    // files chosen on the laptop arrive by themselves, and otherwise it says the
                    // list is empty.
                    if (listH.isEmpty()) {
                        composer2.V(-1589109582);
                        String str;
                        if (z5) {
                            str = "Files you choose on the laptop arrive here by themselves.";
                        } else {
                            str = "Nothing here yet.";
                        }
                        long jColorText = TransferScreens.ColorText;
                        n0.g1_2.b(str, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 0.0f, 22, 1), jColorText, x2.e_2.c(13.5d), null, null, 0L, new w2.k_2(3), 0L, 0, false, 0, 0, null, composer2, 25008, 0, 261096);
                    } else {
                        composer2.V(-1609643858);
                    }
                    composer2.p(false);
                    composer2.V(-605442664);
                    // Rows follow list order. The cast to List<FileItem> is unchecked, so an
                    // element that is not a FileItem fails here, and a speedListener result that
                    // is not a Boolean throws ClassCastException. An empty list adds no rows.
                    for (FileItem fileItem : (List<FileItem>) listH) {
                        TransferScreens.FileRow(fileItem, (Boolean) speedListener.invoke(fileItem), composer2, 0);
                    }
                    composer2.p(false);
                    // The footer note appears under the rows only when there are rows, and
                    // explains that Clear leaves received files in place.
                    if (!listH.isEmpty()) {
                        composer2.V(-1588781974);
                        long jColorText2 = TransferScreens.ColorText;
                        n0.g1_2.b("Clear only tidies this list. Files you've received stay in Downloads/Beam.", androidx.compose.foundation.layout.b_2.i(modifierI, f6, 2, 0.0f, f3, 4), jColorText2, x2.e_2.c(11.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 25014, 0, 262120);
                    } else {
                        composer2.V(-1609643858);
                    }
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            default:
                t.q_2 columnScope4 = (t.q_2) obj;
                q0.r_2 composer3 = (q0.r_2) obj2;
                int changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope4, "$this$Panel");
                if (composer3.N(changed3 & 1, (changed3 & 17) != 16)) {
                    // The title row is drawn before any link data is read, so it shows even when
                    // link is null.
                    TransferScreens.SectionLabel("Wireless link", null, composer3, 6, 2);
                    UiState beamUiState3 = this.$state;
                    LinkUi link = beamUiState3.link;
                    // The number between "· " and " Mbps" in the link text, or null when it is missing or not all digits
                    String str;
                    // The labelled block leaves through break parse only when the cut text is one
                    // or more digits; every other path, including a null link or null text, falls
                    // through to str = null.
                    parse: {
                        if (link != null) {
                            String linkText = link.text;
                            if (linkText != null) {
                                int dot = kotlin.text.StringsKt.lastIndexOf(linkText, "\u00b7 ", kotlin.text.StringsKt.getLastIndex(linkText), false);
                                // When no marker is found, str becomes an empty string, which the
                                // digit loop rejects, so the result is null.
                                if (dot == -1) {
                                    str = "";
                                } else {
                                    // The +2 skips both characters of the "· " marker.
                                    str = linkText.substring(dot + 2, linkText.length());
                                    Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                                }
                                // When l0 returns an index, the text is cut there; otherwise
                                // everything after the marker is kept and must itself be all
                                // digits.
                                int mbps = kotlin.text.StringsKt.indexOf(str, " Mbps", 0, false);
                                if (mbps != -1) {
                                    str = str.substring(0, mbps);
                                    Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                                }
                                int i7 = 0;
                                // For example, "433" passes and is kept, "433.5" stops at '.', and
                                // "" ends with length 0; both of the last two give null.
                                // Character.isDigit also accepts non-ASCII digits.
                                while (true) {
                                    if (i7 >= str.length()) {
                                        if (str.length() > 0) {
                                            break parse;
                                        }
                                        break;
                                    }
                                    if (!Character.isDigit(str.charAt(i7))) {
                                        break;
                                    }
                                    i7++;
                                }
                            }
                        }
                        str = null;
                    }
                    c1.g_2 alignment5 = c1.c_2.o;
                    c1.m_2 modifierCompanion3 = c1.m_2.a;
                    c1.p_2 topPadding = androidx.compose.foundation.layout.b_2.i(modifierCompanion3, 0.0f, 10, 0.0f, 0.0f, 13);
                    t.b_2 arrangement3 = t.i_2.a;
                    t.j0_2 componentNode5 = t.i0_2.a(arrangement3, alignment5, composer3, 48);
                    int hashCode5 = Long.hashCode(composer3.T);
                    q0.l1_2 localMapLocalMap5 = composer3.l();
                    c1.p_2 partialFill6 = c1.a_2.c(topPadding, composer3);
                    a2.j_2.a_3.getClass();
                    a2.c0_2 forwardRef3 = a2.i_2.b;
                    composer3.Y();
                    if (composer3.S) {
                        composer3.k(forwardRef3);
                    } else {
                        composer3.i0();
                    }
                    a2.h_2 setMeasurePolicy3 = a2.i_2.e;
                    q0.b_2.q(componentNode5, composer3, setMeasurePolicy3);
                    a2.h_2 setLocalMap3 = a2.i_2.d;
                    q0.b_2.q(localMapLocalMap5, composer3, setLocalMap3);
                    a2.h_2 nodeKeyFactory3 = a2.i_2.f;
                    if (composer3.S || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(hashCode5))) {
                        b2.i0_2.q(hashCode5, composer3, hashCode5, nodeKeyFactory3);
                    }
                    a2.h_2 setModifier3 = a2.i_2.c;
                    q0.b_2.q(partialFill6, composer3, setModifier3);
                    // A parsed number is shown large with a " Mbps" suffix; without one, the large
                    // text reads Ready and no suffix is drawn.
                    String speedLabel = str == null ? "Ready" : str;
                    p2.t_2 fontWeight = p2.t_2.j;
                    n0.g1_2.b(speedLabel, null, 0L, x2.e_2.d(44), fontWeight, null, x2.e_2.c(-1.5d), null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 261806);
                    if (str != null) {
                        composer3.V(-1185401818);
                        long jColorMutedText3 = TransferScreens.ColorMutedText;
                        p2.t_2 fontWeight2 = p2.t_2.i;
                        n0.g1_2.b(" Mbps", androidx.compose.foundation.layout.b_2.i(modifierCompanion3, 0.0f, 0.0f, 0.0f, 8, 7), jColorMutedText3, x2.e_2.d(16), fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597878, 0, 262056);
                    } else {
                        composer3.V(-1200712160);
                    }
                    composer3.p(false);
                    composer3.p(true);
                    String linkSummary;
                    // For the second line, when o0 returns an index for " ·" the text is cut
                    // before it, and otherwise the whole text is kept; it is then passed through
                    // b0 with the narrow and wide separators. Empty text draws nothing.
                    if (link != null && (linkSummary = link.text).length() > 0) {
                        composer3.V(-1728088641);
                        int lastDot = kotlin.text.StringsKt.lastIndexOf(linkSummary, " \u00b7", kotlin.text.StringsKt.getLastIndex(linkSummary), false);
                        if (lastDot != -1) {
                            linkSummary = linkSummary.substring(0, lastDot);
                            Intrinsics.checkNotNullExpressionValue(linkSummary, "substring(...)");
                        }
                        n0.g1_2.b(kotlin.text.StringsKt.replace(linkSummary, " \u00b7 ", "  \u00b7  ", false), null, TransferScreens.ColorMutedText, x2.e_2.c(13.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24960, 0, 262122);
                    } else {
                        composer3.V(-2046619516);
                    }
                    composer3.p(false);
                    // The tip line appears only for a non-empty tip, in muted text when good is
                    // true and in ColorWarning otherwise.
                    if (link == null || link.tip.length() <= 0) {
                        composer3.V(-2046619516);
                        composer3.p(false);
                    } else {
                        composer3.V(-2031002150);
                        String tip = link.tip;
                        long tipColor = link.good ? TransferScreens.ColorMutedText : TransferScreens.ColorWarning;
                        n0.g1_2.b(tip, androidx.compose.foundation.layout.b_2.i(modifierCompanion3, 0.0f, 6, 0.0f, 0.0f, 13), tipColor, x2.e_2.d(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24624, 0, 262120);
                        composer3.p(false);
                    }
                    // A divider with 16 padding in ColorBorder separates the link reading from the
                    // speed test row.
                    n0.s0_2.c(androidx.compose.foundation.layout.b_2.g(modifierCompanion3, 0.0f, 16, 1), 0.0f, TransferScreens.ColorBorder, composer3, 390);
                    SpeedUiState speedUiState2 = beamUiState3.speed;
                    // This row holds a weighted result column first and the test button after it.
                    t.j0_2 componentNode6 = t.i0_2.a(arrangement3, c1.c_2.n, composer3, 48);
                    int hashCode6 = Long.hashCode(composer3.T);
                    q0.l1_2 localMapLocalMap6 = composer3.l();
                    c1.p_2 partialFill7 = c1.a_2.c(modifierCompanion3, composer3);
                    composer3.Y();
                    if (composer3.S) {
                        composer3.k(forwardRef3);
                    } else {
                        composer3.i0();
                    }
                    q0.b_2.q(componentNode6, composer3, setMeasurePolicy3);
                    q0.b_2.q(localMapLocalMap6, composer3, setLocalMap3);
                    if (composer3.S || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(hashCode6))) {
                        b2.i0_2.q(hashCode6, composer3, hashCode6, nodeKeyFactory3);
                    }
                    q0.b_2.q(partialFill7, composer3, setModifier3);
                    if (!(1.0f > 0.0d)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement modifierWeight = new LayoutWeightElement(1.0f, true);
                    t.p_2 columnPolicy = t.o_2.a(t.i_2.c, composer3, 0);
                    int hashCode7 = Long.hashCode(composer3.T);
                    q0.l1_2 localMapLocalMap7 = composer3.l();
                    c1.p_2 partialFill8 = c1.a_2.c(modifierWeight, composer3);
                    composer3.Y();
                    if (composer3.S) {
                        composer3.k(forwardRef3);
                    } else {
                        composer3.i0();
                    }
                    q0.b_2.q(columnPolicy, composer3, setMeasurePolicy3);
                    q0.b_2.q(localMapLocalMap7, composer3, setLocalMap3);
                    if (composer3.S || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(hashCode7))) {
                        b2.i0_2.q(hashCode7, composer3, hashCode7, nodeKeyFactory3);
                    }
                    q0.b_2.q(partialFill8, composer3, setModifier3);
                    // Four outcomes: no test yet shows the prompt; a running test shows its phase
                    // and the live value through formatSpeed; a finished test with both up and
                    // down null counts as failed; otherwise one SpeedRow is drawn for each
                    // direction that has a value.
                    if (speedUiState2 == null) {
                        composer3.V(1767851406);
                        n0.g1_2.b("Test this connection", null, TransferScreens.ColorMutedText, x2.e_2.c(13.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24966, 0, 262122);
                        composer3.p(false);
                    } else {
                        Number number = speedUiState2.up;
                        Number number2 = speedUiState2.down;
                        if (speedUiState2.running) {
                            composer3.V(-1031085935);
                            n0.g1_2.b(speedUiState2.phase, null, TransferScreens.ColorMutedText, x2.e_2.c(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24960, 0, 262122);
                            n0.g1_2.b(TransferScreens.formatSpeed(speedUiState2.live), null, 0L, x2.e_2.d(20), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262062);
                            composer3.p(false);
                        } else if (number2 == null && number == null) {
                            composer3.V(1767860271);
                            n0.g1_2.b("Test failed. Try again.", null, TransferScreens.ColorWarning, x2.e_2.c(13.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24966, 0, 262122);
                            composer3.p(false);
                        } else {
                            composer3.V(1767863270);
                            t.j0_2 componentNode7 = t.i0_2.a(t.i_2.g(18), c1.c_2.m, composer3, 6);
                            int hashCode8 = Long.hashCode(composer3.T);
                            q0.l1_2 localMapLocalMap8 = composer3.l();
                            c1.p_2 partialFill9 = c1.a_2.c(modifierCompanion3, composer3);
                            composer3.Y();
                            if (composer3.S) {
                                composer3.k(forwardRef3);
                            } else {
                                composer3.i0();
                            }
                            q0.b_2.q(componentNode7, composer3, setMeasurePolicy3);
                            q0.b_2.q(localMapLocalMap8, composer3, setLocalMap3);
                            if (composer3.S || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(hashCode8))) {
                                b2.i0_2.q(hashCode8, composer3, hashCode8, nodeKeyFactory3);
                            }
                            q0.b_2.q(partialFill9, composer3, setModifier3);
                            // Each direction is drawn only when it has a value; for example, down
                            // 120.0 with up null gives only the To phone row, with 120.0 passed as
                            // its double.
                            if (number2 == null) {
                                composer3.V(1124746948);
                            } else {
                                composer3.V(1124746949);
                                TransferScreens.SpeedRow("down", "To phone", number2.doubleValue(), composer3, 54);
                            }
                            composer3.p(false);
                            if (number == null) {
                                composer3.V(1124815365);
                            } else {
                                composer3.V(1124815366);
                                TransferScreens.SpeedRow("up", "To laptop", number.doubleValue(), composer3, 54);
                            }
                            composer3.p(false);
                            composer3.p(true);
                            composer3.p(false);
                        }
                    }
                    composer3.p(true);
                    // The button is disabled only while a test runs: a null speed gives true, a
                    // running test gives false, and a finished test enables it again.
                    boolean testEnabled = !(speedUiState2 != null && speedUiState2.running);
                    o.n_2 border3 = w5.d_2.a(1, TransferScreens.ColorOutline);
                    z.d_2 rounded = z.e_2.a(11);
                    float f10 = 14;
                    float f11 = 8;
                    t.e0_2 buttonPadding = new t.e0_2(f10, f11, f10, f11);
                    Object objK5 = composer3.K();
                    if (objK5 == q0.n_2.a) {
                        // ActionDispatcher(11) handles the test click, and the button content
                        // ComposeContent(4, speedUiState2) receives the speed state, which may be
                        // null.
                        objK5 = new ActionDispatcher(11);
                        composer3.f0(objK5);
                    }
                    n0.s0_2.d((Function0) objK5, null, testEnabled, rounded, null, border3, buttonPadding, y0.h_2.d(-576310357, new ComposeContent(4, speedUiState2), composer3), composer3, 819462150, 306);
                    composer3.p(true);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
