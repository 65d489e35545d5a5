// Stand-in for appcompat's spinner drop-down popup: the members ViewLayoutListener kinds 4 and 5 use (issue 10 completes it).
package n;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public abstract class L_2 extends ListPopupWindow {
    public View G;
    public final Rect E = new Rect();

    protected L_2(Context context) {
        super(context);
    }

    public boolean a() {
        return isShowing();
    }

    // Shows the popup with the spinner's text direction and alignment.
    public abstract void m(int textDirection, int textAlignment);

    // Measures the content width.
    public abstract void r();
}
