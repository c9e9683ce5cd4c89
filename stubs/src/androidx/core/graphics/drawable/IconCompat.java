/* Stand-in for androidx.core.graphics.drawable.IconCompat, with the fields and getters the tree's inlined toIcon reads. */
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;

public class IconCompat {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public int mType = -1;
    public Object mObj1;
    public String mString1;
    public int mInt1;
    public int mInt2;
    public ColorStateList mTintList;
    public PorterDuff.Mode mTintMode = DEFAULT_TINT_MODE;

    public Uri getUri() {
        // Reads the platform Icon at any API level; androidx.core does so only from API 23.
        if (mType == -1) {
            return ((Icon) mObj1).getUri();
        }
        if (mType != 4 && mType != 6) {
            throw new IllegalStateException("called getUri() on " + this);
        }
        return Uri.parse((String) mObj1);
    }

    public int getResId() {
        if (mType == -1) {
            return ((Icon) mObj1).getResId();
        }
        if (mType != 2) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return mInt1;
    }
}
