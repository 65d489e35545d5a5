// Material Snackbar under the name the bundled code uses.
package notice;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class BottomNotice {
    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
