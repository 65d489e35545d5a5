// AndroidX WebKit's WebMessagePortImpl under the name the bundled code uses: a port of a posted message.
package core;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortHolder {
    public WebMessagePortBoundaryInterface port;

    public WebMessagePortHolder(int kind, boolean closed) {
    }
}
