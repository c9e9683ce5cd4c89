/* Stand-in for kotlinx.coroutines.android.HandlerContext under its short name, as read by its inlined cancellation body: f is its handler. */
package g5;

public abstract class d_2 extends kotlinx.coroutines.MainCoroutineDispatcher {
    public android.os.Handler f;
}
