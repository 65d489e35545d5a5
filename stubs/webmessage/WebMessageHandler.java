// AndroidX WebKit's WebMessageListener under the name the bundled code uses.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import app.bridge.ReplyPeer;

public interface WebMessageHandler {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyPeer replyProxy);
}
