/* Stand-in for kotlin.jvm.internal.Intrinsics under R8's short name. */
package v4;

import kotlin.jvm.internal.Intrinsics;

public class i_2 {
    i_2() {
    }

    /** Intrinsics.areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.compare(int, int). */
    public static int f(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
