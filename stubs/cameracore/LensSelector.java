// CameraX's CameraSelector under the name the camera code uses: a camera qualifies when every filter accepts it.
package cameracore;

import cameraimpl.LensFilter;

import java.util.LinkedHashSet;

public final class LensSelector {
    public LinkedHashSet filters = new LinkedHashSet();

    public boolean accepts(int lensFacing) {
        for (Object filter : filters) {
            if (!((LensFilter) filter).matches(lensFacing)) {
                return false;
            }
        }
        return true;
    }
}
