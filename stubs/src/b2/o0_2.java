/* Stand-in for a Compose ui lambda group implementing DisposableEffectResult: the stand-in never leaves a composition early, so dispose does nothing. */
package b2;

public final class o0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public o0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void dispose() {
    }
}
