/* Stand-in for Compose's Recomposer: its lock b, close cause d and state flow t. */
package q0;

public final class v1_2 {
    public final Object b = new Object();
    public Throwable d;
    public i5.e0_2 t;
}
