// Stands in for the fragment library's saved back stack: fragment ids and their records.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.MultiParcelCreator;

public final class c_2 {
    public static final Parcelable.Creator<c_2> CREATOR = new MultiParcelCreator(13);
    public final List<String> fragments;
    public final List<b_2> transactions;

    public c_2(Parcel parcel) {
        this.fragments = parcel.createStringArrayList();
        this.transactions = parcel.createTypedArrayList(b_2.CREATOR);
    }
}
