/*
 * Renders content inside a single layout node whose modifier is built from the stored padding
 * value. When the composer's N check passes, d builds the measure policy and modifier and opens
 * the node with Y. It then creates the node through the node factory when S is set, or calls i0
 * otherwise. Next it writes the policy, locals, hash and modifier with q, runs content, and closes
 * the node with p(true). When the check fails, it only calls Q.
 */
package app.transfer;

public final class PaddedSection implements kotlin.jvm.functions.Function2 {

    public final float padding;

    public final y0.c_2 content;

    public PaddedSection(float padding, y0.c_2 content) {
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.r_2 composer = (q0.r_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            c1.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(c1.m_2.a, this.padding);
            t.p_2 measurePolicy = t.o_2.a(t.i_2.c, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            q0.l1_2 localMap = composer.l();
            c1.p_2 modifier = c1.a_2.c(paddedModifier, composer);
            a2.j_2.a_3.getClass();
            a2.c0_2 nodeFactory = a2.i_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            q0.b_2.q(measurePolicy, composer, a2.i_2.e);
            q0.b_2.q(localMap, composer, a2.i_2.d);
            a2.h_2 setCompositeKeyHash = a2.i_2.f;
            // The hash is written only for a fresh node or when the value read back with K
            // differs, so an unchanged hash on a reused node is skipped.
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                b2.i0_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            q0.b_2.q(modifier, composer, a2.i_2.c);
            this.content.invoke(t.q_2.a, composer, 6);
            composer.p(true);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
