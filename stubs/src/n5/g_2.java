/* Stand-in for kotlinx.coroutines.sync.SemaphoreAndMutexImpl under R8's short name: b() is release(). */
package n5;

public class g_2 extends kotlinx.coroutines.sync.SemaphoreAndMutexImpl {
    public g_2(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }

    public void b() {
        release();
    }
}
