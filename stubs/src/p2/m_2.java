/* Stand-in for Compose's FontListFontFamily: a family given by its fonts (p2.y_2). */
package p2;

import java.util.Arrays;
import java.util.List;

public final class m_2 extends j_2 {
    public final List f;

    private m_2(List fonts) {
        this.f = fonts;
    }

    /** FontFamily(fonts...). */
    public static m_2 of(y_2... fonts) {
        return new m_2(Arrays.asList(fonts));
    }
}
