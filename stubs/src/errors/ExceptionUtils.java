/* Stand-in for kotlin.ResultKt.createFailure under the invented name the tree uses. */
package errors;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return a.a_2.s(exception);
    }
}
