package common;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** The look of the status and navigation bars over a screen. */
public final class SystemBars {
    // light: dark icons for a light screen.
    public static void apply(Window window, boolean light) {
        // The compat controller makes the right call for each Android version. Both bars get the
        // same appearance.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }
}
