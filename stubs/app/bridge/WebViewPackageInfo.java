// AndroidX WebKit's current-WebView-package lookup under the name the bundled code uses.
package app.bridge;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public final class WebViewPackageInfo {
    public static PackageInfo getCurrentPackage() {
        // Calls the API 26 method directly. The library also covers older versions.
        return WebView.getCurrentWebViewPackage();
    }
}
