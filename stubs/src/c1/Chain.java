/* Compose stand-in: two modifiers joined by Modifier.then, with a walk over the recorded elements. */
package c1;

import java.util.ArrayList;
import java.util.List;

public final class Chain implements p_2 {
    public final p_2 first;
    public final p_2 second;

    public Chain(p_2 first, p_2 second) {
        this.first = first;
        this.second = second;
    }

    /** The modifier's elements in order, chains flattened and the empty modifier left out. */
    public static List<p_2> elements(Object modifier) {
        List<p_2> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(Object m, List<p_2> out) {
        if (m instanceof Chain) {
            collect(((Chain) m).first, out);
            collect(((Chain) m).second, out);
        } else if (m instanceof p_2 && m != m_2.a) {
            out.add((p_2) m);
        }
    }

    @Override
    public String toString() {
        return elements(this).toString();
    }
}
