// CameraX's options bundle under the name the camera code uses: a frozen copy of a builder's settings.
package cameraimpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableOptions {
    final Map<OptionKey, Object> values;

    ImmutableOptions(Map<OptionKey, Object> values) {
        this.values = values;
    }

    public static ImmutableOptions copyOf(MutableOptions options) {
        return new ImmutableOptions(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }

    public Object get(OptionKey key) {
        return values.get(key);
    }
}
