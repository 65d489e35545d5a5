// AndroidX WebKit's JavaScriptReplyProxy under the name the bundled code uses: the reply side of the frame that posted.
package app.bridge;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyPeer {
    public final JsReplyProxyBoundaryInterface proxy;

    public ReplyPeer(JsReplyProxyBoundaryInterface proxy) {
        this.proxy = proxy;
    }
}
