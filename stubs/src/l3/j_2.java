/* Stand-in for androidx.core.view.ViewCompat under its short name: b(view, listener) is setOnApplyWindowInsetsListener. */
package l3;

import android.view.View;

public final class j_2 {
    private j_2() {
    }

    public static void b(View view, Object listener) {
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) listener);
    }
}
