// AppCompat's CascadingMenuPopup under the name the bundled code uses: its shown menus (each a ShownMenu), the anchor
// they hang from and the handler of its hover steps.
package menu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public class CascadingMenu {
    public final ArrayList shownMenus = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View anchor;

    // Showing while its first menu's window is.
    public boolean isShowing() {
        return shownMenus.size() > 0 && ((ShownMenu) shownMenus.get(0)).window.isShowing();
    }

    public void dismiss() {
        for (int i = shownMenus.size() - 1; i >= 0; i--) {
            ((ShownMenu) shownMenus.get(i)).window.dismiss();
        }
    }
}
