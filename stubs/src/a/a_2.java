/* Stand-in for an R8-merged static holder: kotlin.ResultKt (O, s), kotlin.io.CloseableKt (p) and androidx.core ContextCompat (o). */
package a;

import android.content.Context;
import android.os.Process;

import java.io.Closeable;

public final class a_2 {
    private a_2() {
    }

    /** ResultKt.throwOnFailure(result). */
    public static void O(Object result) {
        if (result instanceof g4.h_2) {
            throw sneakyThrow(((g4.h_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure(exception): the Result value of a failure. */
    public static Object s(Throwable exception) {
        return new g4.h_2(exception);
    }

    /** CloseableKt.closeFinally(closeable, cause). */
    public static void p(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** ContextCompat.checkSelfPermission(context, permission): 0 when granted. */
    public static int o(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
