/* Stand-in for a merged static holder: kotlin.ResultKt (O, for Kotlin callers, which cannot name it) and androidx.core ContextCompat (o). */
package a;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    private a_2() {
    }

    /** ResultKt.throwOnFailure(result). */
    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** ContextCompat.checkSelfPermission(context, permission): 0 when granted. */
    public static int o(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
