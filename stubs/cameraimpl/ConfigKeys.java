// CameraX's image output config keys and check under the names the camera code uses.
package cameraimpl;

import resolution.ResolutionChoice;

public final class ConfigKeys {
    public static final OptionKey RESOLUTION_SELECTOR = new OptionKey("camerax.core.imageOutput.resolutionSelector");

    // The camera stand-in sizes a use case's output from its resolution selector, so one must be set.
    public static void validate(UseCaseSettings settings) {
        if (!(settings.options.get(RESOLUTION_SELECTOR) instanceof ResolutionChoice)) {
            throw new IllegalArgumentException("A use case needs a resolution selector");
        }
    }
}
