// CameraX's use case builder under the name the camera code uses; kind 1 builds image analysis, 2 a preview.
package camerasetup;

import cameraimpl.MutableOptions;

public final class ConfigBuilder {
    public final int kind;
    public final MutableOptions options = new MutableOptions();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
