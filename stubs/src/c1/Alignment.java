/* Compose stand-in: the 2-D Alignment type that the tree never names (c1.c_2.h, t.l_2.d, t.n_2.a); also the base of the vertical one, c1.g_2. */
package c1;

public class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
