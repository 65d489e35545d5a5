// Stands in for the bundled library's platform-version lookup.
package app.system;

import android.os.Build;

public final class VersionProvider {
    public static int getVersion() {
        return Build.VERSION.SDK_INT;
    }
}
