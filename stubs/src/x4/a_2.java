/* Merged holder under its short name: BundleCompat.getParcelable, plus Compose's VelocityTracker.addPointerInputChange. */
package x4;

public final class a_2 {
    /** BundleCompat.getParcelable: the parcelable stored under key, or null. */
    public static Object x(String key, android.os.Bundle bundle) {
        return bundle.getParcelable(key);
    }

    /** Compose VelocityTracker.addPointerInputChange: the stand-in tracks no velocity. */
    public static void d(v1.d_2 tracker, u1.s_2 change, long offset) {
    }
}
