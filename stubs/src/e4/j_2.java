/* Stand-in for Compose's SessionMutex session-runner suspend lambda; the stand-in starts no sessions. */
package e4;

public final class j_2 implements u4.e_2 {
    public j_2(Object owner, Object completion, int kind) {
    }

    @Override
    public Object d(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
