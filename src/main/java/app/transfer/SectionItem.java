/*
 * Composes a row of two buttons. The first has weight 1 with fill, a height of 60, corner radius
 * 18 and colors built from TransferScreens.primary, and it renders content through StateContent. The
 * second has the same height and radius, is styled with TransferScreens.outline and is labeled by
 * ButtonLabels.secondary. Each button's click action is a LaunchAction wrapping its own launcher,
 * and it is kept in the composition between recompositions.
 */
package app.transfer;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class SectionItem implements kotlin.jvm.functions.Function3 {
	public final c.d_2 firstState;
	public final c.d_2 secondState;
	public final q0.x0_2 content;

	public SectionItem(c.d_2 firstState, c.d_2 secondState, q0.x0_2 content) {
		this.firstState = firstState;
		this.secondState = secondState;
		this.content = content;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		q0.r_2 composer = (q0.r_2) obj2;
		int changed = (Integer) obj3;
		if (composer.N(changed & 1, (changed & 0x11) != 16)) {
			t.j0_2 rowPolicy = t.i0_2.a(t.i_2.g(10), c1.c_2.m, composer, 6);
			int hashCode = Long.hashCode(composer.T);
			q0.l1_2 localMap = composer.l();
			c1.m_2 modifier = c1.m_2.a;
			c1.p_2 materialized = c1.a_2.c(modifier, composer);
			a2.c0_2 nodeFactory = a2.i_2.b;
			composer.Y();
			if (composer.S) {
				composer.k(nodeFactory);
			} else {
				composer.i0();
			}
			q0.b_2.q(rowPolicy, composer, a2.i_2.e);
			q0.b_2.q(localMap, composer, a2.i_2.d);
			a2.h_2 setHash = a2.i_2.f;
			if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hashCode)) {
				b2.i0_2.q(hashCode, composer, hashCode, setHash);
			}
			q0.b_2.q(materialized, composer, a2.i_2.c);
			c.d_2 firstLauncher = this.firstState;
			boolean firstChanged = composer.h(firstLauncher);
			Object remembered = composer.K();
			q0.t0_2 empty = q0.n_2.a;
			// The action is rebuilt when this launcher differs from the one seen last time or when
			// nothing is stored yet, so a replaced launcher is never left captured in an old
			// action.
			if (firstChanged || remembered == empty) {
				remembered = new MimePickerAction(firstLauncher, 0);
				composer.f0(remembered);
			}
			kotlin.jvm.functions.Function0 onFirstClick = (kotlin.jvm.functions.Function0) remembered;
			if (!(1.0F > 0.0)) {
				u.a_2.a("invalid weight; must be greater than zero");
			}
			LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
			float height = 60;
			// Only the first button carries a weight, so it takes whatever width the second button
			// leaves.
			c1.p_2 weighted = androidx.compose.foundation.layout.c_2.b(element, height);
			float radius = 18;
			z.d_2 shape = z.e_2.a(radius);
			t.e0_2 contentPadding = n0.n_2.a;
			n0.s0_2.b(onFirstClick, weighted, false, shape, n0.n_2.a(TransferScreens.ColorPrimary, j1.n_2.c, composer), null, null, null,
					y0.h_2.d(-86412639, new ListContent(this.content, 7), composer), composer, 805306368, 484);
			c.d_2 secondLauncher = this.secondState;
			boolean secondChanged = composer.h(secondLauncher);
			Object remembered2 = composer.K();
			if (secondChanged || remembered2 == empty) {
				remembered2 = new MimePickerAction(secondLauncher, 1);
				composer.f0(remembered2);
			}
			n0.s0_2.d((kotlin.jvm.functions.Function0) remembered2, androidx.compose.foundation.layout.c_2.b(modifier, height), false, z.e_2.a(radius), null,
					w5.d_2.a(1, TransferScreens.ColorOutline), androidx.compose.foundation.layout.b_2.a(radius, 2), TransferUtils.folderButtonContent, composer, 819462192, 308);
			composer.p(true);
		} else {
			composer.Q();
		}
		return kotlin.Unit.INSTANCE;
	}
}
