/* Stand-in for a Compose foundation-text lambda group: 28 an animation end block, 29 an executor running the task it is given. */
package l0;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class f0_2 implements Function1 {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 29) {
            compose.host.Fn.call(arg);
        }
        return kotlin.Unit.INSTANCE;
    }
}
