/* Compose stand-in for ToggleableKt.toggleable: records a toggle (value, enabled, onValueChange) on the node it modifies. */
package z;

import c1.Element;
import c1.p_2;

public final class ToggleableKt {
    private ToggleableKt() {
    }

    public static p_2 toggleable(p_2 modifier, boolean value, boolean enabled, Object onValueChange) {
        return Element.on(modifier, "toggleable", value, enabled, onValueChange);
    }
}
