/* Stand-in for Compose's TextStyle: a plain holder of the values the tree passes. */
package l2;

public final class m0_2 {
    public final long color;
    public final long fontSize;
    public final p2.t_2 fontWeight;
    public final p2.j_2 fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    /** TextStyle's $default constructor; mask bits mark the arguments left at their defaults. */
    public m0_2(long color, long fontSize, p2.t_2 fontWeight, p2.j_2 fontFamily, long letterSpacing, int unused,
            long lineHeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }
}
