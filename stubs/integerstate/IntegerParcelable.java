// Stands in for a view's saved state with one optional number under the name the code uses.
package integerstate;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class IntegerParcelable extends AbsSavedState {
    public Integer value;

    public IntegerParcelable(Parcel parcel) {
        super(parcel, IntegerParcelable.class.getClassLoader());
    }
}
