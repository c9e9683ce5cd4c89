/* Stand-in for a Compose frame-callback wrapper lambda: passes the frame time on to the wrapped callback. */
package a1;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class a_2 implements Function1 {
    public final Object inner;
    public final int kind;

    public a_2(Object inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTime) {
        return compose.host.Fn.call(inner, frameTime);
    }
}
