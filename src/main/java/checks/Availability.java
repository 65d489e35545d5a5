package checks;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the store that the more-apps screen links to is on the device. */
public final class Availability {
    public static boolean isAvailable(Context context) {
        try {
            // Throws when the Play Store package is absent. Flags 0 asks for no extra package
            // details.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
