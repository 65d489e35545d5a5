// Stands in for the fragment library's launched-fragment info: who launched and with which request code.
package androidx.fragment.app;

import android.os.Parcelable;

import parcel.MultiParcelCreator;

public final class SavedLaunchedFragment {
    public static final Parcelable.Creator<SavedLaunchedFragment> CREATOR = new MultiParcelCreator(14);
    public String who;
    public int requestCode;
}
