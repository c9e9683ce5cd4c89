/* Stand-in for Compose's SpanStyle: the font fields the typeface resolver reads. */
package l2;

public final class e0_2 {
    public p2.j_2 f;
    public p2.t_2 c;
    public p2.FontStyle d;
    public p2.FontSynthesis e;
}
