// Stand-in for the data-binding runtime's TextView adapter: sets the text only when it changed.
package E;

import android.text.TextUtils;
import android.widget.TextView;

public final class n_2 {
    public static void i0(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
