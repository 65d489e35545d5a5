// AppCompat's spinner drop-down popup under the name the bundled code uses: its spinner and visible area.
package popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public class SpinnerDropDown extends ListPopupWindow {
    public final View spinner;
    public final Rect visibleArea = new Rect();

    public SpinnerDropDown(Context context, View spinner) {
        super(context);
        this.spinner = spinner;
        setAnchorView(spinner);
    }

    // Shows the list with the spinner's text direction and alignment.
    public void show(int textDirection, int textAlignment) {
        computeContentWidth();
        show();
        getListView().setTextDirection(textDirection);
        getListView().setTextAlignment(textAlignment);
    }

    // The list is as wide as the spinner.
    public void computeContentWidth() {
        // AppCompat also weighs padding, the drop-down width setting and item widths.
        setContentWidth(spinner.getWidth());
    }
}
