/* Stand-in for a Compose frame-callback lambda group: returns the frame time it is given. */
package m;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class k1_2 implements Function1 {
    public final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTime) {
        return frameTime;
    }
}
