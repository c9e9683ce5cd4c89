/* Stand-in for Compose's legacy text-field modifier node: offset mapping x, enabled w, value u, selection manager y, state v. */
package j0;

public final class f_2 {
    public Input x;
    public boolean w;
    public q2.t_2 u;
    public l0.y0_2 y;
    public State v;

    /** Compose stand-in: the identity offset mapping (b = transformed offset to original). */
    public static final class Input {
        public int b(int offset) {
            return offset;
        }
    }

    /** Compose stand-in: the text-field state holding onValueChange (v). */
    public static final class State {
        public kotlin.jvm.functions.Function1 v;
    }
}
