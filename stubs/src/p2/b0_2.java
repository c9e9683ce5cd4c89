/* Stand-in for Compose's TypefaceRequest: family a, weight b, style c, synthesis d; a cache key. */
package p2;

import java.util.Objects;

public final class b0_2 {
    public j_2 a;
    public t_2 b;
    public int c;
    public int d;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b0_2)) {
            return false;
        }
        b0_2 o = (b0_2) other;
        return Objects.equals(a, o.a) && Objects.equals(b, o.b) && c == o.c && d == o.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }
}
