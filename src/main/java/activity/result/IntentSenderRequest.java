/*
 * Carries an IntentSender, an optional fill-in Intent and two flag ints. writeToParcel writes them
 * in a fixed order: sender, fill-in Intent, flag values, flag mask. The Parcel constructor reads
 * them back in that same order, so the two must be changed together.
 */
package activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {
    public final int flagsValues;
    public final Intent fillInIntent;
    public final IntentSender intentSender;

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new d4.a_2(2);
    public final int flagsMask;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsValues);
        dest.writeInt(this.flagsMask);
    }

    public IntentSenderRequest(Parcel parcel) {
        super();
        Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // The sender read is passed to i_2.b before it is cast, while the fill-in Intent may be
        // left null.
        Intrinsics.checkNotNull(readParcelable);
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // The first int is flagsValues and the second flagsMask, which is the order writeToParcel
        // uses.
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        this.intentSender = (IntentSender) readParcelable;
        this.fillInIntent = intent;
        this.flagsValues = readInt;
        this.flagsMask = readInt2;
    }
}
