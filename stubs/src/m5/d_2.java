/* Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under R8's short name: f is Dispatchers.IO. */
package m5;

public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher f = kotlinx.coroutines.Dispatchers.getIO();

    private d_2() {
    }
}
