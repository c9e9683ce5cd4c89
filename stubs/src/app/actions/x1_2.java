/* Stand-in for Compose's AsyncFontListLoader launch suspend lambda: runs the loader's load. */
package app.actions;

public final class x1_2 implements kotlin.jvm.functions.Function2 {
    public final p2.d_2 loader;

    public x1_2(p2.d_2 loader, Object completion, int kind) {
        this.loader = loader;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return loader.a(continuation);
    }
}
