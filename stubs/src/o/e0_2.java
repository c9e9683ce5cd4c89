/* Stand-in for Compose's MagnifierNode (platform magnifier w, draw channel B); never active in the stand-in. */
package o;

public final class e0_2 {
    public Magnifier w;
    public FrameChannel B;

    /** Holder of the platform magnifier (e). */
    public static final class Magnifier {
        public Object e;
    }

    /** Channel of draw requests; a receive returns at once. */
    public static final class FrameChannel {
        public Object a(Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
