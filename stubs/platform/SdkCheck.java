// Android version checks of the bundled code: each constant applies from its API level on.
package platform;

import android.os.Build;

public enum SdkCheck {
    NOTIFICATIONS(33);

    public final int minSdk;

    SdkCheck(int minSdk) {
        this.minSdk = minSdk;
    }

    public boolean applies() {
        return Build.VERSION.SDK_INT >= minSdk;
    }
}
