/*
 * Supplies slot content for several lists and buttons, chosen by caseIndex and reading one shared
 * state holder, items. Cases 0 to 4 each render one list item from the UiState in items. Case 5
 * draws a six-cell code entry row from a String, case 6 draws the Pair label, and the default
 * draws a send button row. Every case returns kotlin.Unit.INSTANCE and only calls Q when the composer's N
 * check fails.
 */
package app.transfer;

public final class ListContent implements kotlin.jvm.functions.Function3 {
    public final int caseIndex;
    /**
     * Holds a UiState for cases 0 to 4 and the default, but a String for cases 5 and 6. Pairing
     * the wrong holder with a case makes the cast in c throw ClassCastException.
     */
    public final q0.x0_2 items;

    public ListContent(q0.x0_2 items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case reads items at render time rather than at construction, so it shows the
        // holder's current value.
        switch(this.caseIndex) {
            // Cases 0 to 4 differ only in which TransferScreens function receives the state: the
            // connection header, device list, section header, help or onboarding panel.
            case 0:
                v.c_2 itemScope = (v.c_2) obj;
                q0.r_2 composer = (q0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    TransferScreens.ConnectionStatusHeader((UiState) this.items.getValue(), composer, 0);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                v.c_2 itemScope2 = (v.c_2) obj;
                q0.r_2 composer2 = (q0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if (composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TransferScreens.DeviceListCard((UiState) this.items.getValue(), composer2, 0);
                } else {
                    composer2.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                v.c_2 itemScope3 = (v.c_2) obj;
                q0.r_2 composer3 = (q0.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if (composer3.N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Only the laptop field of the state is passed on, not the whole UiState.
                    TransferScreens.SectionHeader(((UiState) this.items.getValue()).laptop, composer3, 0);
                } else {
                    composer3.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                v.c_2 itemScope4 = (v.c_2) obj;
                q0.r_2 composer4 = (q0.r_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if (composer4.N(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TransferScreens.ConnectionHelp((UiState) this.items.getValue(), composer4, 0);
                } else {
                    composer4.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                v.c_2 itemScope5 = (v.c_2) obj;
                q0.r_2 composer5 = (q0.r_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if (composer5.N(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TransferScreens.OnboardingPanel((UiState) this.items.getValue(), composer5, 0);
                } else {
                    composer5.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.jvm.functions.Function2 innerContent = (kotlin.jvm.functions.Function2) obj;
                q0.r_2 composer6 = (q0.r_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerContent, "it");
                if (composer6.N(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The row is emitted with the same Y, k or i0, and q sequence as other nodes.
                    // Each cell below repeats that sequence for its own box node, using
                    // t.l_2.d(c1.c_2.h, false) as its policy.
                    t.j0_2 rowMeasurePolicy = t.i0_2.a(t.i_2.g(7), c1.c_2.m, composer6, 6);
                    int compositeKeyHash = Long.hashCode(composer6.T);
                    q0.l1_2 localMap = composer6.l();
                    c1.m_2 companion = c1.m_2.a;
                    c1.p_2 modifier = c1.a_2.c(companion, composer6);
                    a2.j_2.a_3.getClass();
                    a2.c0_2 nodeFactory = a2.i_2.b;
                    composer6.Y();
                    if (composer6.S) {
                        composer6.k(nodeFactory);
                    } else {
                        composer6.i0();
                    }
                    q0.b_2.q(rowMeasurePolicy, composer6, a2.i_2.e);
                    q0.b_2.q(localMap, composer6, a2.i_2.d);
                    a2.h_2 setCompositeKeyHash = a2.i_2.f;
                    if (composer6.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.K(), compositeKeyHash)) {
                        b2.i0_2.q(compositeKeyHash, composer6, compositeKeyHash, setCompositeKeyHash);
                    }
                    q0.b_2.q(modifier, composer6, a2.i_2.c);
                    composer6.V(703686756);
                    // Six code cells, with a gap after the third one
                    for (int index = 0; index < 6; index++) {
                        q0.x0_2 code = this.items;
                        // A cell is current when its index equals the code length, which is the
                        // next position to type. With "12", cell 2 is current; with six digits no
                        // index reaches 6, so no cell is highlighted.
                        boolean isCurrent = index == ((String) code.getValue()).length();
                        float f = 11;
                        // Each cell gets size arguments 38 and 50, the shape z.e_2.a(11) for both
                        // clip and border, and a ColorCard fill. Its border is 1 wide, colored
                        // ColorPrimary when current and ColorOutline otherwise.
                        c1.p_2 clippedModifier = s1.c_2.n(androidx.compose.foundation.layout.c_2.g(companion, 38, 50), z.e_2.a(f));
                        long cardColor = TransferScreens.ColorCard;
                        c1.p_2 cellModifier = s1.c_2.l(androidx.compose.foundation.a_2.a(clippedModifier, cardColor, j1.z_2.a), 1, isCurrent ? TransferScreens.ColorPrimary : TransferScreens.ColorOutline, z.e_2.a(f));
                        y1.k0_2 boxMeasurePolicy = t.l_2.d(c1.c_2.h, false);
                        int compositeKeyHash2 = Long.hashCode(composer6.T);
                        q0.l1_2 localMap2 = composer6.l();
                        c1.p_2 modifier2 = c1.a_2.c(cellModifier, composer6);
                        a2.j_2.a_3.getClass();
                        a2.c0_2 nodeFactory2 = a2.i_2.b;
                        composer6.Y();
                        if (composer6.S) {
                            composer6.k(nodeFactory2);
                        } else {
                            composer6.i0();
                        }
                        q0.b_2.q(boxMeasurePolicy, composer6, a2.i_2.e);
                        q0.b_2.q(localMap2, composer6, a2.i_2.d);
                        a2.h_2 setCompositeKeyHash2 = a2.i_2.f;
                        if (composer6.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.K(), compositeKeyHash2)) {
                            b2.i0_2.q(compositeKeyHash2, composer6, compositeKeyHash2, setCompositeKeyHash2);
                        }
                        q0.b_2.q(modifier2, composer6, a2.i_2.c);
                        // The code is read again for each cell. Positions at or past its length
                        // yield null and render as an empty string, so with "12" cells 2 to 5 are
                        // blank.
                        String str = (String) code.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
                        Character character;
                        if (index >= 0 && index < str.length()) {
                            character = str.charAt(index);
                        } else {
                            character = null;
                        }
                        String digit = character != null ? String.valueOf(character.charValue()) : "";
                        long fontSize = x2.e_2.d(22);
                        p2.t_2 fontWeight = p2.t_2.j;
                        p2.m_2 family = TransferScreens.InstrumentSansFamily;
                        n0.g1_2.b(digit, null, TransferScreens.ColorAccent, fontSize, fontWeight, family, 0L, null, 0L, 0, false, 0, 0, null, composer6, 14180736, 0, 261930);
                        // Closes the cell's box node before the optional spacer, so the spacer
                        // becomes a sibling in the row rather than a child of the cell.
                        composer6.p(true);
                        // Both branches open a group with a distinct V key, and the shared
                        // p(false) below closes it. This keeps the group nesting balanced in every
                        // iteration, whether or not the 6-wide spacer is emitted.
                        if (index == 2) {
                            composer6.V(-509354502);
                            t.c_2.a(androidx.compose.foundation.layout.c_2.i(companion, 6), composer6);
                        } else {
                            composer6.V(1361826980);
                        }
                        composer6.p(false);
                    }
                    // Closes the V(703686756) group opened before the loop; the following p(true)
                    // then closes the row node.
                    composer6.p(false);
                    composer6.p(true);
                } else {
                    composer6.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                t.k0_2 rowScope = (t.k0_2) obj;
                q0.r_2 composer7 = (q0.r_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (composer7.N(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The label turns ColorPrimary only when the code has exactly six characters,
                    // the same length rule PairButtonBar uses to enable the button. Shorter or
                    // longer codes use ColorText.
                    n0.g1_2.b("Pair", null, ((String) this.items.getValue()).length() == 6 ? TransferScreens.ColorPrimary : TransferScreens.ColorText, 0L, p2.t_2.j, TransferScreens.InstrumentSansFamily, 0L, null, 0L, 0, false, 0, 0, null, composer7, 14155782, 0, 261946);
                } else {
                    composer7.Q();
                }
                return kotlin.Unit.INSTANCE;
            default:
                t.k0_2 rowScope2 = (t.k0_2) obj;
                q0.r_2 composer8 = (q0.r_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if (composer8.N(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // The default case draws an "up" TransferArrow tinted j1.n_2.c with size 18, a
                    // spacer of 10, and then "Send to " followed by the laptop value, so a laptop
                    // of "Desk" reads "Send to Desk".
                    TransferScreens.TransferArrow("up", j1.n_2.c, 18, composer8, 438);
                    t.c_2.a(androidx.compose.foundation.layout.c_2.i(c1.m_2.a, 10), composer8);
                    n0.g1_2.b("Send to ".concat(((UiState) this.items.getValue()).laptop), null, 0L, x2.e_2.d(16), p2.t_2.j, TransferScreens.InstrumentSansFamily, 0L, null, 0L, 2, false, 1, 0, null, composer8, 14180352, 24960, 241454);
                } else {
                    composer8.Q();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
