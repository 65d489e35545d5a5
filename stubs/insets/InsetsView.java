// Material's transient bottom bar as its insets listener sees it: the window insets become the view's extra margins.
package insets;

import android.view.View;
import android.view.ViewGroup;

public class InsetsView {
    public final View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public InsetsView(View view) {
        this.view = view;
    }

    public void applyInsets() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Unlike Material, original margins are not added.
        params.bottomMargin = bottomInset;
        params.leftMargin = leftInset;
        params.rightMargin = rightInset;
        view.setLayoutParams(params);
    }
}
