/* Stand-in for androidx.activity.result.ActivityResultCallback under its short name (a ResultCallback). */
package b2;

public interface u1_2 extends activity.result.ResultCallback {
}
