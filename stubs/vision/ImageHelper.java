// Stands in for ML Kit's image conversion helper: a frame as ARGB pixels, turned upright.
package vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import image.InputImage;

public final class ImageHelper {
    public static final ImageHelper INSTANCE = new ImageHelper();

    public Bitmap upright(InputImage image) {
        if (image.rotationDegrees == 0) {
            return image.bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(image.rotationDegrees);
        return Bitmap.createBitmap(image.bitmap, 0, 0, image.bitmap.getWidth(), image.bitmap.getHeight(), matrix, true);
    }
}
