/*
 * Content of a card, chosen by kind; it runs with a column scope, a composer and the changed flags.
 * Kind 6 is the last shared clipboard entry inside the clipboard panel: its text, at most four
 * lines (the panel's status line above it already says where it was copied).
 */
package app.actions;

import app.transfer.ClipUi;
import app.transfer.TransferScreens;

public final class CardContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object captured;

    public CardContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            default: {
                ClipUi clip = (ClipUi) this.captured;
                t.q_2 columnScope = (t.q_2) obj;
                q0.r_2 composer = (q0.r_2) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    c1.p_2 padded = androidx.compose.foundation.layout.b_2.e(c1.m_2.a, 12);
                    t.p_2 columnPolicy = t.o_2.a(t.i_2.c, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    q0.l1_2 localMap = composer.l();
                    c1.p_2 modifier = c1.a_2.c(padded, composer);
                    a2.c0_2 nodeFactory = a2.i_2.b;
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    q0.b_2.q(columnPolicy, composer, a2.i_2.e);
                    q0.b_2.q(localMap, composer, a2.i_2.d);
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        b2.i0_2.q(compositeKeyHash, composer, compositeKeyHash, a2.i_2.f);
                    }
                    q0.b_2.q(modifier, composer, a2.i_2.c);
                    n0.g1_2.b(clip.text, null, TransferScreens.ColorText, x2.e_2.d(14), null, null, 0L, null, 0L, 2, false, 4, 0, null, composer, 24960, 24960, 241642);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
