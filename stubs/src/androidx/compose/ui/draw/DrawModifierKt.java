/* Stand-in for Compose's DrawModifierKt.drawBehind: records the draw block in the modifier chain (the stand-in draws nothing). */
package androidx.compose.ui.draw;

public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static c1.p_2 drawBehind(c1.p_2 modifier, Object onDraw) {
        return c1.Element.on(modifier, "drawBehind", onDraw);
    }
}
