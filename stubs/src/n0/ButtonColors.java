/* Compose stand-in: the ButtonColors type that the tree never names (result of n0.n_2.a). */
package n0;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;

    public ButtonColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
