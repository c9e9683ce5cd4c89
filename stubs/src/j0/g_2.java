/* Stand-in for Compose's SessionMutex holder (its current-session slot b). */
package j0;

import java.util.concurrent.atomic.AtomicReference;

public final class g_2 {
    public final AtomicReference<Object> b = new AtomicReference<>();
}
