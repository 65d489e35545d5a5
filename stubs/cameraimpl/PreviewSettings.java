// CameraX's preview config under the name the camera code uses.
package cameraimpl;

public final class PreviewSettings extends UseCaseSettings {
    public PreviewSettings(ImmutableOptions options) {
        super(options);
    }
}
