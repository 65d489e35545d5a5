// A bundled SDK's listener handed a text (ActionRunnable's case 24, after Firebase messaging's and the task callbacks), under the name the bundled code uses.
package text;

public interface TextHandler {
    void onText(String text);

    static void handle(TextHandler handler, String text) {
        handler.onText(text);
    }
}
