/*
 * Parcelable request to launch an IntentSender with an optional fill-in Intent plus flag values
 * and mask; CREATOR is MultiParcelCreator 25.
 */
package app.result2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.MultiParcelCreator;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new MultiParcelCreator(25);
    public final int flagsMask;
    public final int flagsValues;
    public final Intent fillInIntent;
    public final IntentSender intentSender;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsValues, int flagsMask) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as sender, fill-in intent, flag values, then flag mask; the reading side must
        // take them in this order, and the constructor also takes values before mask.
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        parcel.writeInt(this.flagsValues);
        parcel.writeInt(this.flagsMask);
    }
}
