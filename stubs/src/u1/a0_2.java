/* Stand-in for a Compose pointer-input coroutine owner (the type of CoroutineContinuation.owner). */
package u1;

public final class a0_2 {
}
