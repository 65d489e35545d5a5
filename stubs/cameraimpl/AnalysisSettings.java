// CameraX's image analysis config under the name the camera code uses.
package cameraimpl;

public final class AnalysisSettings extends UseCaseSettings {
    // How frames wait for a busy analyzer; 0 keeps only the latest frame.
    public static final OptionKey MODE_OPTION = new OptionKey("camerax.core.imageAnalysis.backpressureStrategy");

    public AnalysisSettings(ImmutableOptions options) {
        super(options);
    }
}
