/* Stand-in for Compose's FontSynthesis value class (boxed). */
package p2;

public final class FontSynthesis {
    public int a;
}
