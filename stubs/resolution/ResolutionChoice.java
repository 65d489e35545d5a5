// CameraX's resolution selector under the name the camera code uses.
package resolution;

public final class ResolutionChoice {
    public final AspectStrategy aspectStrategy;
    public final Object resolutionStrategy;

    public ResolutionChoice(AspectStrategy aspectStrategy, Object resolutionStrategy) {
        this.aspectStrategy = aspectStrategy;
        this.resolutionStrategy = resolutionStrategy;
    }
}
