/* Stand-in for Compose's Updater.set, updateChangedFlags and getMonotonicFrameClock (merged statics). */
package q0;

public final class b_2 {
    private b_2() {
    }

    /** Updater.set: applies value to the node being emitted. */
    public static void q(Object value, r_2 composer, a2.h_2 setter) {
        setter.apply(composer.currentNode(), value);
    }

    /** updateChangedFlags. */
    public static int s(int flags) {
        return flags;
    }

    /** getMonotonicFrameClock. */
    public static FrameClock k(Object context) {
        return FrameClock.INSTANCE;
    }
}
