// AppCompat's StandardMenuPopup under the name the bundled code uses: one menu window (h) under its anchor (m_3).
package m;

import android.view.View;

public class B_2 {
    public final n.z0_2 h;
    public View m_3;

    public B_2(n.z0_2 window) {
        this.h = window;
    }

    public boolean a() {
        return h.isShowing();
    }

    public void dismiss() {
        if (a()) {
            h.dismiss();
        }
    }
}
