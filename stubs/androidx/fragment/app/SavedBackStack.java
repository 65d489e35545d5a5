// Stands in for the fragment library's saved back stack: fragment ids and their records.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.MultiParcelCreator;

public final class SavedBackStack {
    public static final Parcelable.Creator<SavedBackStack> CREATOR = new MultiParcelCreator(13);
    public final List<String> fragments;
    public final List<SavedBackStackRecord> transactions;

    public SavedBackStack(Parcel parcel) {
        this.fragments = parcel.createStringArrayList();
        this.transactions = parcel.createTypedArrayList(SavedBackStackRecord.CREATOR);
    }
}
