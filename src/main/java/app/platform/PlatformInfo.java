/*
 * Shared singleton that returns the version reported by VersionProvider unchanged.
 */
package app.platform;

import app.system.VersionProvider;

public final class PlatformInfo {
    public static final PlatformInfo INSTANCE = new PlatformInfo();

    public final int getVersion() {
        return VersionProvider.getVersion();
    }
}
