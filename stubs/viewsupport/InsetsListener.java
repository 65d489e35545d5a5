// AndroidX's OnApplyWindowInsetsListener under the name the bundled code uses.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
