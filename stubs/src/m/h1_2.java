/* Stand-in for Compose's Transition (its child transitions j). */
package m;

public final class h1_2 {
    public final java.util.List<h1_2> j = new java.util.ArrayList<>();
}
