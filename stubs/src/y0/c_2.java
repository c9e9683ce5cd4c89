/* Stand-in for Compose's ComposableLambdaImpl: a composable lambda with a group key, callable at arity 2, 3 or 4 (composer second to last). */
package y0;

import compose.host.Fn;

/**
 * Runs block inside a composer group opened with key; tracked is ignored here, unlike Compose,
 * which uses it to track recomposition.
 */
public final class c_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    public final int key;
    public final Object block;

    public c_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    private Object run(Object... args) {
        Object composer = args[args.length - 2];
        if (!(composer instanceof q0.r_2)) {
            return Fn.call(block, args);
        }
        q0.r_2 c = (q0.r_2) composer;
        c.openGroup(key);
        try {
            return Fn.call(block, args);
        } finally {
            c.closeGroup();
        }
    }

    public Object invoke(Object a, Object b) {
        return run(a, b);
    }

    public Object invoke(Object a, Object b, Object c) {
        return run(a, b, c);
    }

    public Object invoke(Object a, Object b, Object c, Object d) {
        return run(a, b, c, d);
    }
}
