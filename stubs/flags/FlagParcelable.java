// Stands in for a view's saved state with one flag under the name the code uses.
package flags;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class FlagParcelable extends AbsSavedState {
    public boolean flag;

    public FlagParcelable(Parcel parcel) {
        super(parcel, FlagParcelable.class.getClassLoader());
    }
}
