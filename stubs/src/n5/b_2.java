/* Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner under R8's short name (a parameter type only). */
package n5;

public interface b_2 extends kotlinx.coroutines.CancellableContinuation<kotlin.Unit> {
}
