/* Stand-in for Compose's TypefaceResult.Async: the current value of an async font-list load. */
package p2;

public final class c0_2 implements e0_2 {
    public final d_2 current;

    public c0_2(d_2 loader) {
        this.current = loader;
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public Object getValue() {
        return current.value;
    }
}
