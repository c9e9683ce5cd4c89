/* Stand-in for Compose's TypefaceResult.Immutable: a typeface value d. */
package p2;

public final class d0_2 implements e0_2 {
    public final Object d;
    private final boolean cacheable;

    public d0_2(Object value, boolean cacheable) {
        this.d = value;
        this.cacheable = cacheable;
    }

    @Override
    public boolean c() {
        return cacheable;
    }

    @Override
    public Object getValue() {
        return d;
    }
}
