// Stands in for the fragment library's saved back-stack record: its ops and name.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.MultiParcelCreator;

public final class SavedBackStackRecord {
    public static final Parcelable.Creator<SavedBackStackRecord> CREATOR = new MultiParcelCreator(12);
    public final int[] ops;
    public final String name;

    public SavedBackStackRecord(Parcel parcel) {
        this.ops = parcel.createIntArray();
        // The library reads other fields before the name.
        this.name = parcel.readString();
    }
}
