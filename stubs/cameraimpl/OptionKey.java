// CameraX's config option key under the name the camera code uses.
package cameraimpl;

public final class OptionKey {
    public final String id;

    public OptionKey(String id) {
        this.id = id;
    }
}
