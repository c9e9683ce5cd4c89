/* Compose stand-in: one recorded modifier element (padding, size, clip, border, background, clickable, toggleable ...) with its arguments. */
package c1;

import java.util.Arrays;

public final class Element implements p_2 {
    public final String name;
    public final Object[] args;

    public Element(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    /** modifier.then(new element): what every modifier helper of the stand-in returns. */
    public static p_2 on(p_2 modifier, String name, Object... args) {
        Element e = new Element(name, args);
        return modifier == null ? e : modifier.c(e);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}
