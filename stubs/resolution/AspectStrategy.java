// CameraX's aspect ratio strategy under the name the camera code uses; the camera stand-in keeps its image's own ratio.
package resolution;

public final class AspectStrategy {
    // 4:3 with a fallback to whatever ratio the camera has.
    public static final AspectStrategy DEFAULT = new AspectStrategy();
}
