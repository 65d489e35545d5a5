// AndroidX's WindowInsetsCompat under the name the bundled code uses.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

/**
 * No top inset here, unlike WindowInsetsCompat.
 */
public final class WindowInsetsData {
    public final WindowInsetsCompat insets;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }
}
