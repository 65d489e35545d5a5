// CameraX's CameraCharacteristicsCompat under the name the bundled code uses: each key read once from the device.
package camerainfo;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;
import java.util.Map;

public final class CharacteristicsCache {
    private final CameraCharacteristics characteristics;
    private final Map<CameraCharacteristics.Key, Object> values = new HashMap<>();

    public CharacteristicsCache(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public synchronized Object get(CameraCharacteristics.Key key) {
        if (!values.containsKey(key)) {
            values.put(key, characteristics.get(key));
        }
        return values.get(key);
    }
}
