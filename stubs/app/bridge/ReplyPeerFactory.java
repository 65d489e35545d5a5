// Makes the reply peer that the WebView caches on a reply proxy (kind 0, the only one).
package app.bridge;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyPeerFactory implements Callable<Object> {
    private final Object proxy;

    public ReplyPeerFactory(Object proxy, int kind) {
        this.proxy = proxy;
    }

    @Override
    public Object call() {
        return new ReplyPeer((JsReplyProxyBoundaryInterface) proxy);
    }
}
