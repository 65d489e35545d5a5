// Stands in for a view's saved state with one number under the name the code uses.
package intstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class IntParcelable extends AbsSavedState {
    public int value;

    public IntParcelable(Parcel parcel) {
        super(parcel, IntParcelable.class.getClassLoader());
    }
}
