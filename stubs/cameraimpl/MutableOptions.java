// CameraX's mutable options bundle under the name the camera code uses: a use case builder's settings.
package cameraimpl;

import java.util.LinkedHashMap;

public final class MutableOptions {
    final LinkedHashMap<OptionKey, Object> values = new LinkedHashMap<>();

    public void insert(OptionKey key, Object value) {
        values.put(key, value);
    }
}
