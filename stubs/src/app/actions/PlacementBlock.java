/* Stand-in for the placement lambda a Compose layout() measure block returns: places its placeable at (0, 0). */
package app.actions;

public final class PlacementBlock implements kotlin.jvm.functions.Function1 {
    public final y1.t0_2 placeable;

    public PlacementBlock(y1.t0_2 placeable, int kind) {
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        y1.s0_2.l((y1.s0_2) scope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
