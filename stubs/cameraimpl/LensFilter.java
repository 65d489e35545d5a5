// CameraX's lens facing camera filter under the name the camera code uses (1 is the back camera).
package cameraimpl;

public final class LensFilter {
    public final int lensFacing;

    public LensFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public boolean matches(int cameraLensFacing) {
        return cameraLensFacing == lensFacing;
    }
}
