/*
 * Dispatches on index to render nested screen layers for one activity. Case 0 builds a color
 * scheme mixing TransferScreens colors with p0.d_2 values and passes a case 1 instance as content.
 * Case 1 sets a text style using ColorAccent and InstrumentSansFamily around a case 2 instance,
 * and case 2 calls MainContent. Each layer creates its child with the same activity, so one
 * MainActivity flows down the chain. Higher cases call OnboardingScreen or MainContent directly.
 */
package app.transfer;

import com.fenvifen.beam.MainActivity;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final int index;

    public final MainActivity activity;

    public ScreenContent(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only indexes 0 through 4 are distinct; any other index behaves exactly like 4.
        switch(this.index) {
            case 0:
                q0.r_2 composer = (q0.r_2) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // ColorPrimary fills two slots of the scheme, while ColorDarkBackground,
                    // ColorSurface and ColorAccent fill one each; every other slot comes from
                    // p0.d_2.
                    n0.i0_2.b(new n0.u_2(TransferScreens.ColorPrimary, p0.d_2.i, p0.d_2.x, p0.d_2.j, p0.d_2.d, p0.d_2.B, p0.d_2.m, p0.d_2.C, p0.d_2.n, p0.d_2.N, p0.d_2.r, p0.d_2.O, p0.d_2.s, TransferScreens.ColorDarkBackground, p0.d_2.f, TransferScreens.ColorSurface, TransferScreens.ColorAccent, p0.d_2.M, p0.d_2.q, TransferScreens.ColorPrimary, p0.d_2.e, p0.d_2.c, p0.d_2.a, p0.d_2.g, p0.d_2.b, p0.d_2.h, p0.d_2.v, p0.d_2.w, p0.d_2.A, p0.d_2.F, p0.d_2.L, p0.d_2.G, p0.d_2.H, p0.d_2.I, p0.d_2.J, p0.d_2.K, p0.d_2.y, p0.d_2.z, p0.d_2.k, p0.d_2.l, p0.d_2.D, p0.d_2.E, p0.d_2.o, p0.d_2.p, p0.d_2.P, p0.d_2.Q, p0.d_2.t, p0.d_2.u), null, null, y0.h_2.d(1433726344, new ScreenContent(this.activity, 1), composer), composer, 3072);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                q0.r_2 composer2 = (q0.r_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.N(changed2 & 1, (changed2 & 3) != 2)) {
                    n0.g1_2.a(new l2.m0_2(TransferScreens.ColorAccent, 0L, null, TransferScreens.InstrumentSansFamily, 0L, 0, 0L, 16777118), y0.h_2.d(1842428665, new ScreenContent(this.activity, 2), composer2), composer2, 48);
                } else {
                    composer2.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                q0.r_2 composer3 = (q0.r_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if (composer3.N(changed3 & 1, (changed3 & 3) != 2)) {
                    TransferScreens.MainContent(this.activity, composer3, 0);
                } else {
                    composer3.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                q0.r_2 composer4 = (q0.r_2) obj;
                ((Number) obj2).intValue();
                TransferScreens.OnboardingScreen(this.activity, composer4, q0.b_2.s(1));
                return kotlin.Unit.INSTANCE;
            case 4:
                q0.r_2 composer5 = (q0.r_2) obj;
                ((Number) obj2).intValue();
                TransferScreens.MainContent(this.activity, composer5, q0.b_2.s(1));
                return kotlin.Unit.INSTANCE;
            default:
                q0.r_2 composer6 = (q0.r_2) obj;
                ((Number) obj2).intValue();
                TransferScreens.MainContent(this.activity, composer6, q0.b_2.s(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The changed argument is not kept; only activity and index determine behaviour, the same as
     * with the two-argument constructor.
     */
    public ScreenContent(MainActivity mainActivity, int changed, int index) {
        this.index = index;
        this.activity = mainActivity;
    }
}
