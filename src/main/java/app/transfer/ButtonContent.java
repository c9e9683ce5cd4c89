/*
 * Supplies the bodies of eight fixed labels, chosen by the kind given to the constructor and run
 * through c. Each case casts its three untyped arguments to a receiver scope, a q0.r_2 and an
 * Integer. It passes the receiver with its expected scope name to Intrinsics.checkNotNullParameter. It then either emits
 * text through n0.g1_2.b or, when N returns false, calls Q instead. Every case returns kotlin.Unit.INSTANCE.
 * TransferUtils builds one instance for each kind from 0 to 7 and wraps each in a y0.c_2.
 */
package app.transfer;

public final class ButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the case in c. Values 0 to 6 select their own label. Any other value, including the 7
     * that TransferUtils passes, falls to the default "Allow background" label.
     */
    public final int kind;

    public ButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                t.k0_2 buttonScope = (t.k0_2) receiver;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // N receives bit 0 of changed and a flag that is false only when bits 0 and 4
                // together equal exactly 16. For example, changed 16 gives 16 & 17 = 16, so false
                // is passed, while changed 17 gives 17, so true is passed.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String labelText = "Folder";
                    long textColor = TransferScreens.ColorAccent;
                    p2.m_2 fontFamily = TransferScreens.InstrumentSansFamily;
                    // Only the Folder and Cancel outlined labels pass an explicit size, 15 here
                    // and 13 in case 1; the other cases pass 0L. The Folder label also passes
                    // p2.t_2.i, which the Cancel label leaves null.
                    n0.g1_2.b(labelText, null, textColor, x2.e_2.d(15), p2.t_2.i, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 14180742, 0, 261930);
                } else {
                    // Q runs only when N returned false, so no text is emitted on this pass.
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                t.k0_2 buttonScope = (t.k0_2) receiver;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String labelText = "Cancel";
                    long textColor = TransferScreens.ColorAccent;
                    p2.m_2 fontFamily = TransferScreens.InstrumentSansFamily;
                    // Same colour and font as case 0, but the size is 13 and the fifth argument is
                    // null rather than p2.t_2.i, which also changes the trailing int arguments.
                    n0.g1_2.b(labelText, null, textColor, x2.e_2.d(13), null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 12607878, 0, 261994);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                t.q_2 columnScope = (t.q_2) receiver;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Panel");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Unlike the button cases, this builds a group from a measure policy, a
                    // selection from l and a parent modifier before drawing two children inside
                    // it.
                    c1.g_2 boxAlignment = c1.c_2.n;
                    t.j0_2 measurePolicy = t.i0_2.a(t.i_2.a, boxAlignment, composer, 48);
                    // The hash is taken from composer.T before Y, and it is compared with K
                    // further down.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    q0.l1_2 selected = composer.l();
                    c1.p_2 parent = c1.a_2.c(c1.m_2.a, composer);
                    a2.c0_2 block = a2.i_2.b;
                    // Y here pairs with p(true) at the end of this case. Every step between them
                    // must stay inside that pair, or the open and close calls no longer match.
                    composer.Y();
                    // When S is true, k is given a2.i_2.b; otherwise i0 is called. The same S flag
                    // later forces the hash write.
                    if (composer.S) {
                        composer.k(block);
                    } else {
                        composer.i0();
                    }

                    // The policy, the selection and later the parent are each written through
                    // q0.b_2.q with their own a2.i_2 setter, in this order.
                    q0.b_2.q(measurePolicy, composer, a2.i_2.e);
                    q0.b_2.q(selected, composer, a2.i_2.d);
                    a2.h_2 setModifier = a2.i_2.f;
                    // The hash setter runs only when S is true or K no longer equals
                    // compositeKeyHash, so an unchanged hash skips the write.
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        b2.i0_2.q(compositeKeyHash, composer, compositeKeyHash, setModifier);
                    }

                    q0.b_2.q(parent, composer, a2.i_2.c);
                    // The first child gets a 16-sized modifier, the dim text and border colours,
                    // and the values 2, 0 and 0.0f. It is placed before the label.
                    n0.q0_2.a(androidx.compose.foundation.layout.c_2.f(c1.m_2.a, 16), TransferScreens.ColorDimText, 2, TransferScreens.ColorBorder, 0, 0.0f, composer, 3510);
                    String labelText = "Looking for laptops…";
                    long textColor = TransferScreens.ColorMutedText;
                    long fontSize = x2.e_2.d(14);
                    // The label's modifier passes 12 as the first of four padding values and
                    // leaves the rest at 0. The text uses the muted colour at size 14, with no
                    // font family.
                    n0.g1_2.b(labelText, androidx.compose.foundation.layout.b_2.i(c1.m_2.a, 12, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                    composer.p(true);
                } else {
                    composer.Q();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                t.k0_2 buttonScope = (t.k0_2) receiver;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String labelText = "Cancel";
                    long textColor = TransferScreens.ColorMutedText;
                    p2.m_2 fontFamily = TransferScreens.InstrumentSansFamily;
                    // Cases 3 and 4 differ only in their text: muted colour, default size, no
                    // weight, and the same trailing ints.
                    n0.g1_2.b(labelText, null, textColor, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 12583302, 0, 262010);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                t.k0_2 buttonScope = (t.k0_2) receiver;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String labelText = "Not now";
                    long textColor = TransferScreens.ColorMutedText;
                    p2.m_2 fontFamily = TransferScreens.InstrumentSansFamily;
                    n0.g1_2.b(labelText, null, textColor, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 12583302, 0, 262010);
                } else {
                    composer.Q();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                t.k0_2 buttonScope = (t.k0_2) receiver;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String labelText = "Open hotspot settings";
                    long textColor = TransferScreens.ColorAccent;
                    p2.m_2 fontFamily = TransferScreens.InstrumentSansFamily;
                    // Cases 5, 6 and the default differ only in their text: accent colour, default
                    // size and p2.t_2.i.
                    n0.g1_2.b(labelText, null, textColor, 0L, p2.t_2.i, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 14156166, 0, 261946);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                t.k0_2 buttonScope = (t.k0_2) receiver;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String labelText = "Allow notifications";
                    long textColor = TransferScreens.ColorAccent;
                    p2.m_2 fontFamily = TransferScreens.InstrumentSansFamily;
                    n0.g1_2.b(labelText, null, textColor, 0L, p2.t_2.i, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 14156166, 0, 261946);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for kind 7 and for any value outside 0 to 6.
            default: {
                t.k0_2 buttonScope = (t.k0_2) receiver;
                q0.r_2 composer = (q0.r_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    String labelText = "Allow background";
                    long textColor = TransferScreens.ColorAccent;
                    p2.m_2 fontFamily = TransferScreens.InstrumentSansFamily;
                    n0.g1_2.b(labelText, null, textColor, 0L, p2.t_2.i, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 14156166, 0, 261946);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
