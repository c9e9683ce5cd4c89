/* Stand-in for androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner and holds an ActivityResultRegistry (b.l_2). */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Lifecycle events are sent straight from each activity callback here, while the library's
 * ComponentActivity dispatches them through a reporting fragment it injects in onCreate.
 */
public class ComponentActivity extends Activity implements androidx.lifecycle.t_2 {
    /** ActivityResultContracts.RequestMultiplePermissions' action and extras. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final java.util.concurrent.atomic.AtomicInteger nextLocalRequestCode = new java.util.concurrent.atomic.AtomicInteger();

    private final b.l_2 activityResultRegistry = new b.l_2() {
        // Unlike the library's registry, which first asks the contract for a synchronous result
        // (such as permissions already granted) and skips the launch when one exists, this stub
        // always launches; intent-sender requests get no special path here either.
        @Override
        public void b(int requestCode, w5.d_2 contract, Object input) {
            Intent intent = ((f.a_2) contract).createIntent(ComponentActivity.this, input);
            if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
                requestPermissions(permissions != null ? permissions : new String[0], requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    };

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final b.l_2 getActivityResultRegistry() {
        return activityResultRegistry;
    }

    /** registerForActivityResult(contract, callback): registered on this activity's registry and lifecycle. */
    public final activity.result.ResultLauncher registerForActivityResult(f.a_2 contract, b2.u1_2 callback) {
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
