/* Compose stand-in: the MonotonicFrameClock that q0.b_2.k returns; withFrameNanos (w) runs the callback at once with the current time. */
package q0;

public final class FrameClock {
    static final FrameClock INSTANCE = new FrameClock();

    public Object w(Object onFrame, Object continuation) {
        return compose.host.Fn.call(onFrame, Long.valueOf(System.nanoTime()));
    }
}
