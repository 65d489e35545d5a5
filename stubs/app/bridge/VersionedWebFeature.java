// AndroidX WebKit's ApiFeature for a framework API level under the name the bundled code uses.
package app.bridge;

import android.os.Build;

public class VersionedWebFeature extends WebFeature {
    public final int minVersion;

    public VersionedWebFeature(String publicName, String internalName, int minVersion) {
        super(publicName, internalName);
        this.minVersion = minVersion;
    }

    @Override
    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= minVersion;
    }
}
