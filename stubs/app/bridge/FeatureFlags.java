// AndroidX WebKit's WebViewFeatureInternal under the name the bundled code uses: the WebView-only features.
package app.bridge;

public final class FeatureFlags {
    public static final WebFeature MULTI_PROCESS = new WebFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY");
    public static final WebFeature MESSAGE_PAYLOAD = new WebFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
}
