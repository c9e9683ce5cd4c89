/* Stand-in for androidx.activity.result.contract.ActivityResultContract under its short name: I(intent, resultCode) is parseResult. */
package f;

import android.content.Context;
import android.content.Intent;

public abstract class a_2 extends w5.d_2 {
    /** createIntent(context, input): the Intent the registry starts for this contract. */
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object I(Intent intent, int resultCode);
}
