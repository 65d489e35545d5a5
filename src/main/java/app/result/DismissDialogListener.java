/*
 * Closes the dialog it was built with. Mode 0 and every other mode run the same dismiss, and
 * callers pass 0 or 1.
 */
package app.result;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog_, int mode) {
        this.mode = mode;
        dialog = dialog_;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }

            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
