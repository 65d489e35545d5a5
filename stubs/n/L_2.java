// AppCompat's spinner drop-down popup under the name the bundled code uses: its spinner (G) and visible area (E).
package n;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public class L_2 extends ListPopupWindow {
    public final View G;
    public final Rect E = new Rect();

    public L_2(Context context, View spinner) {
        super(context);
        G = spinner;
        setAnchorView(spinner);
    }

    public boolean a() {
        return isShowing();
    }

    // Shows the list with the spinner's text direction and alignment.
    public void m(int textDirection, int textAlignment) {
        r();
        show();
        getListView().setTextDirection(textDirection);
        getListView().setTextAlignment(textAlignment);
    }

    // The list is as wide as the spinner.
    public void r() {
        setContentWidth(G.getWidth());
    }
}
