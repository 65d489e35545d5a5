// AppCompat's StandardMenuPopup under the name the bundled code uses: one menu window under its anchor.
package menu;

import android.view.View;

public class StandardMenu {
    public final MenuWindow window;
    public View anchor;

    public StandardMenu(MenuWindow window) {
        this.window = window;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            window.dismiss();
        }
    }
}
