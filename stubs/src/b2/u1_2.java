/* Stand-in for androidx.activity.result.ActivityResultCallback under R8's short name (a ResultCallback). */
package b2;

public interface u1_2 extends activity.result.ResultCallback {
}
