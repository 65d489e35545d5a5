// AndroidX WebKit's WebMessageCompat under the name the bundled code uses: a string or an array-buffer payload.
package webmessage;

public final class WebMessageData {
    public final String data;
    public final byte[] arrayBuffer;

    public WebMessageData(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessageData(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
