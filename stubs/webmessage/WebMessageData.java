// AndroidX WebKit's WebMessageCompat under the name the bundled code uses: a string or an array-buffer payload,
// with the ports sent along.
package webmessage;

import core.WebMessagePortHolder;

public final class WebMessageData {
    public final String data;
    public final byte[] arrayBuffer;
    public final WebMessagePortHolder[] ports;

    public WebMessageData(String data, WebMessagePortHolder[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public WebMessageData(byte[] arrayBuffer, WebMessagePortHolder[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
