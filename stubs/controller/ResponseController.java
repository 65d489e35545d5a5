// AndroidX credentials' provider controller under the name the bundled code uses: the caller's callback.
package controller;

public class ResponseController {
    public final Object callback;

    public ResponseController(Object callback) {
        this.callback = callback;
    }

    public Object getCallback() {
        return callback;
    }
}
