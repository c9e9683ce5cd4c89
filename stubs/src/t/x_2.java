/* Stand-in for Compose's InsetsListener: listens to nothing in the stand-in. */
package t;

import android.view.View;

public final class x_2 implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
