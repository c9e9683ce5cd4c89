/* Stand-in for a Compose DisposableEffectResult implementation with nothing to dispose. */
package m;

public final class g1_2 {
    public void dispose() {
    }
}
