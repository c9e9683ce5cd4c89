/* Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the invented name the tree uses (COROUTINE_SUSPENDED from m4.a_2). */
package m4;

public final class CoroutineSingletons extends a_2 {
    private CoroutineSingletons() {
    }
}
