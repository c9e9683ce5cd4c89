/*
 * Provides two composable bodies that show a device name: variant 0 draws the panel shown while
 * searching for the device, and any other variant draws the "Paste on" label. Both pick drawing or
 * skipping from the changed flags: when composer.N accepts them the content is emitted, otherwise
 * composer.Q() is called and nothing is drawn.
 */
package app.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingContent implements Function3 {
    /**
     * 0 selects the searching panel; every other value selects the paste label.
     */
    public final int variant;
    /**
     * Must be non-null: both branches call String.concat with it, and that throws
     * NullPointerException on a null argument.
     */
    public final String deviceName;

    public WaitingContent(String deviceName, int variant) {
        this.variant = variant;
        this.deviceName = deviceName;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                {
                    // Panel shown while searching for the laptop.
                    q0.r_2 composer = (q0.r_2) o1;
                    // The changed flags come in as the third argument. Worked values: 16 gives (16
                    // & 0x11) == 16, so the second argument to N is false; 17 gives 17, so it is
                    // true.
                    int changed = (Integer) o2;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        c1.g_2 alignment = c1.c_2.n;
                        t.j0_2 measurePolicy = t.i0_2.a(t.i_2.a, alignment, composer, 48);
                        // Taken from composer.T before the children are emitted. It is written
                        // below only when composer.S is set or composer.K() differs from it.
                        int hashCode = Long.hashCode(composer.T);
                        q0.l1_2 localMap = composer.l();
                        c1.m_2 modifier = c1.m_2.a;
                        c1.p_2 materialized = c1.a_2.c(modifier, composer);
                        a2.c0_2 factory = a2.i_2.b;
                        composer.Y();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.i0();
                        }
                        q0.b_2.q(measurePolicy, composer, a2.i_2.e);
                        q0.b_2.q(localMap, composer, a2.i_2.d);
                        a2.h_2 setHash = a2.i_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                            b2.i0_2.q(hashCode, composer, hashCode, setHash);
                        }
                        q0.b_2.q(materialized, composer, a2.i_2.c);
                        // Passes TransferScreens.accent and TransferScreens.track together with a
                        // modifier built from 18. Changing either colour in TransferScreens
                        // changes this panel.
                        n0.q0_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 18), TransferScreens.accent, 2,
                                TransferScreens.track, 0, 0.0F, composer, 3510);
                        // Produces, for example, "Looking for Study PC" from a device named "Study
                        // PC".
                        String title = "Looking for ".concat(deviceName);
                        long titleSize = x2.e_2.d(17);
                        p2.t_2 weight = p2.t_2.j;
                        n0.g1_2.b(title, androidx.compose.foundation.layout.b_2.i(modifier, 12, 0.0F, 0.0F, 0.0F, 14),
                                0L, titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0,
                                262060);
                        composer.p(true);
                        long muted = TransferScreens.muted;
                        long hintSize = x2.e_2.c(13.5);
                        // Emitted after composer.p(true), so it comes after the block opened at
                        // composer.Y(), not inside it with the title.
                        n0.g1_2.b("Open Beam on the laptop. Both need to be on the same Wi-Fi or your hotspot.",
                                androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 8, 0.0F, 0.0F, 13), muted,
                                hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Label of the paste button.
                    q0.r_2 composer = (q0.r_2) o1;
                    int changed = (Integer) o2;
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        // For example, "Paste on Study PC". The label uses
                        // TransferScreens.fontFamily and the same weight as the searching title.
                        String label = "Paste on ".concat(deviceName);
                        p2.m_2 font = TransferScreens.fontFamily;
                        n0.g1_2.b(label, null, 0L, 0L, p2.t_2.j, font, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                14155776, 24576, 245566);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
