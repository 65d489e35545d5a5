/*
 * Multi-process WebView feature whose permission requires the base version check, an enabled
 * startup flag and the provider's multi-process setting.
 */
package app.bridge;

import startup.StartupFlags;

public final class MultiProcessFeature extends VersionedWebFeature {
    public MultiProcessFeature(String publicName, String internalName, int minVersion) {
        super(publicName, internalName, minVersion);
    }

    /**
     * Checks run in order; if MULTI_PROCESS itself is not allowed, this throws rather than
     * returning false.
     */
    @Override
    public final boolean isAllowed() {
        if (!super.isAllowed()) return false;
        if (!StartupFlags.isEnabled("MULTI_PROCESS")) return false;
        if (FeatureFlags.MULTI_PROCESS.isAllowed()) {
            return ProviderHolder.FACTORY.getStatics().isMultiProcessEnabled();
        } else {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }
}
