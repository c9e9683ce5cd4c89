/* Stand-in for androidx.activity.compose's ComponentActivity.setContent: hands the root composable to the Compose stand-in's host. */
package androidx.activity.compose;

public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    /** setContent(parent = null, content): content is a (Composer, Int) composable; the host is compose.host.ScreenHost.current. */
    public static void setContent(android.app.Activity activity, Object parent, Object content) {
        compose.host.ScreenHost.setContent(content);
    }

    public static void setContent(android.app.Activity activity, Object content) {
        setContent(activity, null, content);
    }
}
