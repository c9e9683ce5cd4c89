/* Stand-in for Compose's MutableSnapshot: nested snapshots share the global state, so apply always succeeds. */
package a1;

public class c_2 extends i_2 {
    /** takeNestedMutableSnapshot. */
    public c_2 C(Object readObserver, Object writeObserver) {
        return new c_2();
    }

    /** apply. */
    public ApplyResult w() {
        return ApplyResult.SUCCESS;
    }

    /** Compose stand-in: a snapshot apply result (check = d). */
    public static final class ApplyResult {
        static final ApplyResult SUCCESS = new ApplyResult();

        public void d() {
        }
    }
}
