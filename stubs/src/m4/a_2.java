/* Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under R8's short name: COROUTINE_SUSPENDED is the real marker. */
package m4;

public class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    a_2() {
    }
}
