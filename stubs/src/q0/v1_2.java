/* Stand-in for Compose's Recomposer: its lock b, close cause d and state flow t. */
package q0;

public final class v1_2 {
    public final Object b = new Object();
    public Throwable d;
    public kotlinx.coroutines.flow.MutableStateFlow t;
}
