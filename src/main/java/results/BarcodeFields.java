package results;

import java.util.ArrayList;
import java.util.List;

/** A scanned code's field titles and values. */
public final class BarcodeFields {
    public final List<String> fields = new ArrayList<>();
    public final List<String> values = new ArrayList<>();
}
