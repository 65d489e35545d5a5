// CameraX's SessionConfig under the name the bundled code uses: its surfaces and error listeners.
package cameracore;

import java.util.ArrayList;
import java.util.List;

public final class SessionSetup {
    public final List surfaces = new ArrayList();
    public final List errorListeners = new ArrayList();

    public List getSurfaces() {
        return surfaces;
    }
}
