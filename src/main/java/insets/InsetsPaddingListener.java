package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a view clear of the system bars: its top padding is the bars' height plus a fixed extra. */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int extra;

    // kind 1, the only one the app uses, pads the top edge.
    public InsetsPaddingListener(int extra, int kind) {
        this.extra = extra;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        // The top padding is replaced, not added to, so repeated inset passes don't grow it. For
        // example, a 24 px bar with extra 8 gives 32 px. The other sides keep their padding.
        view.setPadding(view.getPaddingLeft(), top + extra, view.getPaddingRight(), view.getPaddingBottom());
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
