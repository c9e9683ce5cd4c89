/* Stand-in for kotlin.concurrent.ThreadsKt.thread under the invented name the tree uses. */
package concurrent;

import kotlin.jvm.functions.Function0;

public final class Threads {
    private Threads() {
    }

    public static Thread start(String name, Function0 block, int mask) {
        return core.CoreUtil.thread(name, block, mask);
    }
}
