// CameraX's use case config under the name the camera code uses.
package cameraimpl;

public class UseCaseSettings {
    public final ImmutableOptions options;

    public UseCaseSettings(ImmutableOptions options) {
        this.options = options;
    }
}
