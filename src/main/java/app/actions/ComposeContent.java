/*
 * Provides one three-argument callback whose meaning is set by kind, with captured supplying the
 * object each branch works on. Branch 0 measures and places a child from a packed size, and
 * branches 1, 2 and 4 emit button labels. Branch 3 builds a device row. Branches 5 to 8 forward to
 * an error handler, a selection update, a mutex and a semaphore, and the default forwards a
 * pointer position. The arguments are cast per branch, so callers must pass the types their kind
 * expects. Every branch except 6 returns kotlin.Unit.INSTANCE; 6 returns a Boolean.
 */
package app.actions;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.transfer.SpeedUiState;
import app.transfer.TransferScreens;
import app.transfer.UpdateUi;
import app.transfer2.DiscoveredDevice;

public final class ComposeContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Its type depends on kind and is cast in invoke() without checks, so kind and captured must be
     * paired correctly at construction.
     */
    public final Object captured;

    public ComposeContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a6, Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                SizeNode sizeNode = (SizeNode) captured;
                y1.m0_2 measureScope = (y1.m0_2) a6;
                y1.j0_2 measurable = (y1.j0_2) obj;
                x2.a_2 constraints = (x2.a_2) obj2;
                // Two ints are packed in one long: width in the high 32 bits, height in the low
                // 32. Example: 0x0000006400000032 gives width 100 and height 50.
                long size = sizeNode.size;
                long constraintsValue = constraints.a;
                // The width goes with the constraint values from x2.a_2.j and h to s1.c_2.r, and
                // the height goes the same way with i and g. The results build the constraints
                // used to measure the child.
                int width = kotlin.ranges.RangesKt.coerceIn((int) (size >> 32), x2.a_2.j(constraintsValue), x2.a_2.h(constraintsValue));
                int height = (int) (4294967295L & size);
                y1.t0_2 placeable = measurable.e(x2.a_2.a(constraintsValue, width, 0,
                        kotlin.ranges.RangesKt.coerceIn(height, x2.a_2.i(constraintsValue), x2.a_2.g(constraintsValue)), 0, 10));
                return measureScope.k0(placeable.d, placeable.e, kotlin.collections.MapsKt.emptyMap(), new PlacementBlock(placeable, 0));
            case 1:
                q0.c1_2 pageState = (q0.c1_2) captured;
                t.k0_2 buttonScope = (t.k0_2) a6;
                q0.r_2 composer = (q0.r_2) obj;
                int intValue = (Integer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The second argument is true unless bit 4 is set and bit 0 is clear: intValue 16
                // gives false, while 0, 1 and 17 give true. When N returns false, the label is
                // skipped and Q is called instead.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    // pageState.h() values 0 and 1 show Continue; 2 and above show Find my laptop.
                    n0.g1_2.b(pageState.h() < 2 ? "Continue" : "Find my laptop", null, 0L, x2.e_2.d(16), p2.t_2.j, TransferScreens.InstrumentSansFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 14180352, 0, 261934);
                    return unit;
                }
                composer.Q();
                return unit;
            case 2:
                UpdateUi updateUi = (UpdateUi) captured;
                t.k0_2 buttonScope2 = (t.k0_2) a6;
                q0.r_2 composer2 = (q0.r_2) obj;
                int intValue2 = (Integer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if (composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    n0.g1_2.b(updateUi.busy ? "Getting it…" : "Update", null, 0L, 0L, p2.t_2.j, TransferScreens.InstrumentSansFamily, 0L, null, 0L, 0, false, 0, 0, null, composer2, 14155776, 0, 261950);
                    return unit;
                }
                composer2.Q();
                return unit;
            case 3:
                DiscoveredDevice discoveredDevice = (DiscoveredDevice) captured;
                t.q_2 panelScope = (t.q_2) a6;
                q0.r_2 composer3 = (q0.r_2) obj;
                int intValue3 = (Integer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                if (composer3.N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Three nodes open in turn: a row, a box inside it, and a column after the
                    // box. Each follows the same sequence: Y, then k(nodeFactory) if S is true or
                    // i0 otherwise, then measure policy, local map, composite key and modifier.
                    // Each opening is matched by one p(true). The first closes the box, the second
                    // the column and the third the row, so adding a node needs both ends changed.
                    c1.g_2 alignment = c1.c_2.n;
                    t.j0_2 rowPolicy = t.i0_2.a(t.i_2.a, alignment, composer3, 48);
                    int rowKey = Long.hashCode(composer3.T);
                    q0.l1_2 localMap = composer3.l();
                    c1.m_2 modifierCompanion = c1.m_2.a;
                    c1.p_2 rowModifier = c1.a_2.c(modifierCompanion, composer3);
                    a2.c0_2 nodeFactory = a2.i_2.b;
                    composer3.Y();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.i0();
                    }
                    a2.h_2 setMeasurePolicy = a2.i_2.e;
                    q0.b_2.q(rowPolicy, composer3, setMeasurePolicy);
                    a2.h_2 setLocalMap = a2.i_2.d;
                    q0.b_2.q(localMap, composer3, setLocalMap);
                    a2.h_2 setCompositeKey = a2.i_2.f;
                    // The key is written when S is true or when Intrinsics.areEqual finds K() and rowKey
                    // unequal; otherwise the stored key is left as it is.
                    if (composer3.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), rowKey)) {
                        b2.i0_2.q(rowKey, composer3, rowKey, setCompositeKey);
                    }
                    a2.h_2 setModifier = a2.i_2.c;
                    q0.b_2.q(rowModifier, composer3, setModifier);
                    c1.p_2 iconBackground = androidx.compose.foundation.a_2.a(s1.c_2.n(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 44), z.e_2.a(12)), TransferScreens.ColorCard, j1.z_2.a);
                    y1.k0_2 boxPolicy = t.l_2.d(c1.c_2.h, false);
                    int boxKey = Long.hashCode(composer3.T);
                    q0.l1_2 localMap2 = composer3.l();
                    c1.p_2 boxModifier = c1.a_2.c(iconBackground, composer3);
                    composer3.Y();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.i0();
                    }
                    q0.b_2.q(boxPolicy, composer3, setMeasurePolicy);
                    q0.b_2.q(localMap2, composer3, setLocalMap);
                    if (composer3.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), boxKey)) {
                        b2.i0_2.q(boxKey, composer3, boxKey, setCompositeKey);
                    }
                    q0.b_2.q(boxModifier, composer3, setModifier);
                    t.l_2.a(s1.c_2.l(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 22, 15), 2, TransferScreens.ColorAccent, z.e_2.a(3)), composer3, 0);
                    composer3.p(true);
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    c1.p_2 weighted = androidx.compose.foundation.layout.b_2.g(new LayoutWeightElement(1.0f, true), 14, 0.0f, 2);
                    t.p_2 columnPolicy = t.o_2.a(t.i_2.c, composer3, 0);
                    int columnKey = Long.hashCode(composer3.T);
                    q0.l1_2 localMap3 = composer3.l();
                    c1.p_2 columnModifier = c1.a_2.c(weighted, composer3);
                    composer3.Y();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.i0();
                    }
                    q0.b_2.q(columnPolicy, composer3, setMeasurePolicy);
                    q0.b_2.q(localMap3, composer3, setLocalMap);
                    if (composer3.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), columnKey)) {
                        b2.i0_2.q(columnKey, composer3, columnKey, setCompositeKey);
                    }
                    q0.b_2.q(columnModifier, composer3, setModifier);
                    p2.t_2 weight = p2.t_2.j;
                    // The name and the Tap to connect hint stack in the column. The next p(true)
                    // closes the column, so Connect is placed in the row.
                    n0.g1_2.b(discoveredDevice.name, null, 0L, x2.e_2.d(16), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262062);
                    n0.g1_2.b("Tap to connect", null, TransferScreens.ColorMutedText, x2.e_2.c(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24966, 0, 262122);
                    composer3.p(true);
                    n0.g1_2.b("Connect", null, TransferScreens.ColorDimText, x2.e_2.d(14), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597830, 0, 262058);
                    composer3.p(true);
                } else {
                    composer3.Q();
                }
                return unit;
            case 4:
                SpeedUiState speedUiState = (SpeedUiState) captured;
                t.k0_2 buttonScope3 = (t.k0_2) a6;
                q0.r_2 composer4 = (q0.r_2) obj;
                int intValue4 = (Integer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if (composer4.N(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // A null speed state counts as not running, so the label stays Speed test
                    // until a state with running true arrives.
                    String str = (speedUiState == null || !speedUiState.running) ? "Speed test" : "Testing…";
                    p2.m_2 fontFamily = TransferScreens.InstrumentSansFamily;
                    n0.g1_2.b(str, null, TransferScreens.ColorAccent, x2.e_2.d(13), p2.t_2.i, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer4, 14180736, 0, 261930);
                    return unit;
                }
                composer4.Q();
                return unit;
            case 5:
                SwitchLambda switchLambda = (SwitchLambda) captured;
                // a6 must be a Throwable here; obj and obj2 are ignored.
                switchLambda.handle((Throwable) a6);
                return unit;
            case 6:
                j0.f_2 node = (j0.f_2) captured;
                int start = (Integer) a6;
                int end = (Integer) obj;
                boolean booleanValue = (Boolean) obj2;
                // When the boolean is false, both offsets are mapped through node.x.b to the
                // original text before any other check.
                if (!booleanValue) {
                    start = node.x.b(start);
                }
                if (!booleanValue) {
                    end = node.x.b(end);
                }
                if (!node.w) {
                    return Boolean.FALSE;
                }
                // The current selection packs start in the high 32 bits and end in the low 32. An
                // unchanged pair returns false without touching anything.
                long selection = node.u.b;
                if (start == ((int) (selection >> 32)) && end == ((int) (selection & 4294967295L))) {
                    return Boolean.FALSE;
                }
                // Offsets outside 0 to the length of node.u.a.e reset the manager and return
                // false. Example: with length 5, start 2 and end 7 are rejected because 7 exceeds
                // 5, while 0 and 5 pass.
                if (Math.min(start, end) < 0 || Math.max(start, end) > node.u.a.e.length()) {
                    HandleState none = HandleState.None;
                    l0.y0_2 manager = node.y;
                    manager.s(false);
                    manager.p(none);
                    return Boolean.FALSE;
                }
                // A true boolean or a collapsed range, such as start and end both 3, sets the
                // manager to s(false) and HandleState.None; otherwise h(true) is called.
                if (booleanValue || start == end) {
                    l0.y0_2 manager2 = node.y;
                    manager2.s(false);
                    manager2.p(HandleState.None);
                } else {
                    node.y.h(true);
                }
                // The new selection is pushed only after every check passes, and TRUE is returned
                // only on this path.
                node.v.v.invoke(new q2.t_2(node.u.a, l2.d0_2.b(start, end), null));
                return Boolean.TRUE;
            case 7:
                n5.c_2 mutex = (n5.c_2) captured;
                n5.c_2.g.set(mutex, null);
                mutex.unlock(null);
                return unit;
            case 8:
                kotlinx.coroutines.sync.SemaphoreAndMutexImpl semaphore = (kotlinx.coroutines.sync.SemaphoreAndMutexImpl) captured;
                semaphore.release();
                return unit;
            default:
                PointerTracker tracker = (PointerTracker) captured;
                // Only obj is read in this branch; its c value is passed unchanged to the
                // tracker's listener.
                long position = ((u1.s_2) obj).c;
                tracker.listener.onPosition(position);
                return unit;
        }
    }

    /**
     * Fixes kind at 7 so that invoke() treats captured as this mutex; owner is not stored.
     */
    public ComposeContent(n5.c_2 mutex, kotlinx.coroutines.CancellableContinuation owner) {
        this.kind = 7;
        this.captured = mutex;
    }
}
