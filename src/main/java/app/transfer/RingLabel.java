/*
 * Draws a percentage inside a ring scope: one row node holding the whole-number percent in large
 * bold text, followed by a smaller muted "%" sign. The node is built with the composer's Y, then k
 * or i0, then the q writes, and is closed by p(true). When N reports nothing to do, only Q runs.
 * The stored percent is multiplied by 100 before display.
 */
package app.transfer;

public final class RingLabel implements kotlin.jvm.functions.Function3 {
    public final float percent;

    public RingLabel(float percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.a_2 ringScope = (androidx.compose.foundation.layout.a_2) obj;
        q0.r_2 composer = (q0.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ringScope, "$this$Ring");
        if (composer.N(intValue & 1, (intValue & 17) != 16)) {
            c1.g_2 alignment = c1.c_2.o;
            t.j0_2 rowMeasurePolicy = t.i0_2.a(t.i_2.a, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            q0.l1_2 localMap = composer.l();
            c1.m_2 companion = c1.m_2.a;
            c1.p_2 modifier = c1.a_2.c(companion, composer);
            a2.j_2.a_3.getClass();
            a2.c0_2 nodeFactory = a2.i_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            q0.b_2.q(rowMeasurePolicy, composer, a2.i_2.e);
            q0.b_2.q(localMap, composer, a2.i_2.d);
            a2.h_2 setCompositeKeyHash = a2.i_2.f;
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                b2.i0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            q0.b_2.q(modifier, composer, a2.i_2.c);
            // The int cast truncates toward zero without rounding, so a percent of 0.999 shows 99
            // and 0.5 shows 50.
            String string = String.valueOf((int) (this.percent * 100));
            long fontSize = x2.e_2.d(40);
            p2.t_2 fontWeight = p2.t_2.j;
            n0.g1_2.b(string, null, 0L, fontSize, fontWeight, null, x2.e_2.c(-1.5), null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261806);
            // Shares fontWeight with the number but uses ColorMutedText and size 18, and it sits
            // beside the number as a second child of the same row.
            n0.g1_2.b("%", androidx.compose.foundation.layout.b_2.i(companion, 0.0f, 0.0f, 0.0f, 6, 7), TransferScreens.ColorMutedText, x2.e_2.d(18), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
            composer.p(true);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
