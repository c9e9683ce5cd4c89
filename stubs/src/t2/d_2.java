/* Stand-in for Compose's AndroidParagraphIntrinsics: its resolver (e), typeface tracker (j) and max intrinsic width. */
package t2;

import java.util.List;

public final class d_2 {
    public final String text;
    public final Object e;
    public a0.k1_2 j;

    public d_2(String text, l2.m0_2 style, List spanStyles, List placeholders, p2.i_2 fontFamilyResolver, x2.c_2 density) {
        this.text = text;
        this.e = fontFamilyResolver;
    }

    /** maxIntrinsicWidth, measured with a default platform paint. */
    public float c() {
        return new android.graphics.Paint().measureText(text);
    }
}
