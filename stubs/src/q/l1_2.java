/* Stand-in for Compose's scrolling logic / nested scroll scope: scrollBy(source, offset); the stand-in scrolls nothing. */
package q;

public final class l1_2 {
    public void a(int source, long offset) {
    }
}
