// Stands in for the fragment library's launched-fragment info: who launched and with which request code.
package androidx.fragment.app;

import android.os.Parcelable;

import parcel.MultiParcelCreator;

public final class f0_2 {
    public static final Parcelable.Creator<f0_2> CREATOR = new MultiParcelCreator(14);
    public String a;
    public int b;
}
