package results;

import java.util.ArrayList;

/**
 * A scanned code as named fields and their values, paired by index; the result screen and the
 * history store both take it in this form.
 */
public final class BarcodeFields {
    public final ArrayList<String> fields = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();

    public void add(String field, String value) {
        fields.add(field);
        // A null value becomes an empty string, so fields and values stay the same length and
        // paired by index.
        values.add(value == null ? "" : value);
    }
}
