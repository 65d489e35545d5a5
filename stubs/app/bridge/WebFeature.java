// AndroidX WebKit's ApiFeature under the name the bundled code uses: supported by the framework, allowed by the WebView's feature list.
package app.bridge;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class WebFeature {
    public final String publicName;
    public final String internalName;

    public WebFeature(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean isSupported() {
        return false;
    }

    public boolean isAllowed() {
        return BoundaryInterfaceReflectionUtil.containsFeature(ProviderHolder.FACTORY.getFeatures(), internalName);
    }
}
