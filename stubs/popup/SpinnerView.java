// AppCompat's spinner under the name the bundled code uses: its drop-down popup.
package popup;

import android.content.Context;
import android.view.View;

public class SpinnerView extends View {
    public final SpinnerDropDown popup;

    public SpinnerView(Context context) {
        super(context);
        popup = new SpinnerDropDown(context, this);
    }

    public SpinnerDropDown getInternalPopup() {
        return popup;
    }
}
