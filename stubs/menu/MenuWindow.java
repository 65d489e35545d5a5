// AppCompat's MenuPopupWindow under the name the bundled code uses; modal tells whether it is modal.
package menu;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

public class MenuWindow extends ListPopupWindow {
    public boolean modal;

    public MenuWindow(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
