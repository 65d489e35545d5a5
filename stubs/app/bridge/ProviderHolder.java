// Stands in for the installed WebView's support-library glue (a renderer outside the app): it offers the features,
// and the multi-process answer, that a caller sets here; none at first.
package app.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import boundary.BoundaryProxies;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class ProviderHolder {
    public static final Set<String> features = new HashSet<>();
    public static boolean multiProcess;
    public static final ProviderFactory FACTORY =
            new BridgeAdapter(BoundaryProxies.proxy(WebViewProviderFactoryBoundaryInterface.class, ProviderHolder::answer), 0);

    static Object answer(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getSupportedFeatures":
                return features.toArray(new String[0]);
            case "getStatics":
                return (InvocationHandler) ProviderHolder::answer;
            case "isMultiProcessEnabled":
                return multiProcess;
            default:
                // Any other call throws, where the installed WebView answers it.
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
