// Stands in for the fragment library's saved fragment state: class name and id.
package androidx.fragment.app;

import android.os.Parcel;

public final class SavedFragment {
    public final String className;
    public final String who;

    public SavedFragment(Parcel parcel) {
        this.className = parcel.readString();
        this.who = parcel.readString();
    }
}
