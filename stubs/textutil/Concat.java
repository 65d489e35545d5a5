// Kotlin's string concatenation helper under the name the bundled code uses.
package textutil;

public final class Concat {
    public static String of(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
