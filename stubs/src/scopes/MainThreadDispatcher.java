/* Stand-in for kotlinx.coroutines.Dispatchers.Main under the invented name the tree uses. */
package scopes;

public final class MainThreadDispatcher {
    public static final kotlinx.coroutines.MainCoroutineDispatcher current = kotlinx.coroutines.Dispatchers.getMain();

    private MainThreadDispatcher() {
    }
}
