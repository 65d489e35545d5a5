// Stands in for ML Kit's Barcode.UrlBookmark (its URL).
package values;

public final class TextValue {
    public final String url;

    public TextValue(String url) {
        this.url = url;
    }
}
