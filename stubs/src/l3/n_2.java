/* Stand-in for androidx.core.view.ViewCompat (window insets animation part) under its short name: a(view, callback) is setWindowInsetsAnimationCallback. */
package l3;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class n_2 {
    public static int a;

    private n_2() {
    }

    public static void a(View view, Object callback) {
        view.setWindowInsetsAnimationCallback((WindowInsetsAnimation.Callback) callback);
    }
}
