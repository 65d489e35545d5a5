/*
 * Parcelable holding an activity result code and an optional data Intent. CREATOR is a
 * MultiParcelCreator(24) that rebuilds it from a parcel, so writeToParcel's order must match what
 * it reads.
 */
package app.result2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.MultiParcelCreator;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new MultiParcelCreator(24);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other code prints as its
        // number.
        if (code == -1) {
            str = "RESULT_OK";
        } else if (code != 0) {
            str = String.valueOf(code);
        } else {
            str = "RESULT_CANCELED";
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0 or 1 presence flag comes before the intent, so code 5 with no data writes just 5,
        // then 0.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
