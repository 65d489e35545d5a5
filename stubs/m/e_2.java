// AppCompat's CascadingMenuPopup under the name the bundled code uses: its shown menus (each an m.d_2), the anchor
// they hang from and the handler of its hover steps.
package m;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList h = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View o;

    // Showing while its first menu's window is.
    public boolean a() {
        return h.size() > 0 && ((d_2) h.get(0)).a.isShowing();
    }

    public void dismiss() {
        for (int i = h.size() - 1; i >= 0; i--) {
            ((d_2) h.get(i)).a.dismiss();
        }
    }
}
