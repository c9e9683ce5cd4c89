/* Stand-in for Compose material3's TextKt: Text records its string (and modifier); ProvideTextStyle just runs its content. */
package n0;

import compose.host.Fn;
import compose.host.Node;

public final class g1_2 {
    private g1_2() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, ...). */
    public static void b(String text, c1.p_2 modifier, long color, long fontSize, p2.t_2 fontWeight, p2.j_2 fontFamily,
            long letterSpacing, w2.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayoutOrStyle, q0.r_2 composer, int changed, int changed1, int defaults) {
        Node node = composer.emit(new Node("text"));
        node.text = text;
        node.setModifier((defaults & 2) != 0 ? null : modifier);
    }

    /** ProvideTextStyle(style, content). */
    public static void a(l2.m0_2 style, y0.c_2 content, q0.r_2 composer, int changed) {
        Fn.call(content, composer, Integer.valueOf(0));
    }
}
