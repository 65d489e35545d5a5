// A library's handler of a text, under the name the bundled code uses.
package text;

public interface TextHandler {
    void onText(String text);

    static void handle(TextHandler handler, String text) {
        handler.onText(text);
    }
}
