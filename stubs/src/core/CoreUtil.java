/* Stand-in for kotlin.concurrent.ThreadsKt.thread under the invented name the tree uses. */
package core;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public final class CoreUtil {
    private CoreUtil() {
    }

    /** thread(name = name, block = block) with the other parameters left at their defaults by mask. */
    public static Thread thread(String name, Function0 block, int mask) {
        return ThreadsKt.thread(true, false, null, (mask & 8) != 0 ? null : name, -1, block);
    }
}
