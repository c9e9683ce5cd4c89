/* Stand-in for androidx.activity.result.ActivityResultCallback under the invented name the tree uses: a(result) is onActivityResult. */
package activity.result;

public interface ResultCallback {
    void a(Object result);
}
