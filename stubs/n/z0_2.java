// AppCompat's MenuPopupWindow under the name the bundled code uses; y tells whether it is modal.
package n;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

public class z0_2 extends ListPopupWindow {
    public boolean y;

    public z0_2(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        y = modal;
    }
}
