// Crashlytics' custom key store under the name the bundled code uses; a null key is refused.
package attributes;

import java.util.HashMap;

public final class AttributeStore {
    public final HashMap<String, String> values = new HashMap<>();

    public synchronized void put(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        // Unlike Crashlytics, keys and values are neither trimmed nor truncated.
        values.put(key, value);
    }
}
