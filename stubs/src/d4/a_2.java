/* Stand-in for merged Parcelable.Creator classes under its short name: kind 1 is ActivityResult.CREATOR, kind 2 IntentSenderRequest.CREATOR. */
package d4;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import activity.result.ActivityResult;
import activity.result.IntentSenderRequest;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            int resultCode = parcel.readInt();
            Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
            return new ActivityResult(data, resultCode);
        }
        // Every kind other than 1, not just kind 2, is read as an IntentSenderRequest.
        return new IntentSenderRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 1 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
