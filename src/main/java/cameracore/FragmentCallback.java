package cameracore;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.result.CameraFragment;

import barcode.BarcodeScanner;
import barcode.ScannerHolder;
import errors.ScanException;
import image.InputImage;
import mlkit.runtime.MlKitContext;
import options.BarcodeScannerOptions;
import results.BarcodeResult;
import scanning.ScannedBarcode;

import java.util.Map;

/**
 * The scanner tab's callbacks; kind picks which. 0 receives the camera frames, 3 the result of asking
 * for the camera permission again, 4 the result of the permissions asked for at start.
 */
public final class FragmentCallback implements ActivityResultCallback {
    public final CameraFragment fragment;
    public final int kind;

    public FragmentCallback(CameraFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    // Kind 0: the ML Kit scanner looks for codes in the frame; the one whose centre lies in the scan
    // frame is kept, with its box on the overlay, until a tap opens it. Closing the frame lets the
    // camera send the next one.
    public void analyze(CameraFrame frame) {
        try {
            ScannerHolder scanning = (ScannerHolder) MlKitContext.getInstance().get(ScannerHolder.class);
            BarcodeScanner scanner = (BarcodeScanner) scanning.scanner.get(new BarcodeScannerOptions(0));
            ScannedBarcode found = null;
            RectF box = null;
            // Only the first code whose centre lies in the scan frame is taken, and later ones are
            // ignored.
            for (Object code : scanner.detect(InputImage.fromBitmap(frame.bitmap, frame.rotationDegrees))) {
                // Holds the last code tried, so it is used only when a code was found.
                box = toOverlay(((BarcodeResult) code).boundingBox, frame);
                if (fragment.overlayView.frame.contains(box.centerX(), box.centerY())) {
                    found = new ScannedBarcode((BarcodeResult) code);
                    break;
                }
            }
            fragment.barcode = found;
            // Rounded to whole pixels; for example, a left edge of 10.6 becomes 11.
            fragment.scanRect = found == null ? null : new Rect(Math.round(box.left), Math.round(box.top), Math.round(box.right), Math.round(box.bottom));
            fragment.overlayView.setScanFrame(fragment.overlayView.frame, found == null ? null : box);
        } catch (ScanException e) {
            // A failed frame leaves the previous barcode, rectangle and overlay in place.
            Log.w("CameraFragment", "Barcode detection failed", e);
        } finally {
            // In finally, so the frame is closed even when detection throws.
            frame.close();
        }
    }

    // The preview fills the overlay's area, scaled and centred, cropping what sticks out.
    private RectF toOverlay(Rect box, CameraFrame frame) {
        // At 90 or 270 degrees the image is turned, so its width and height swap.
        boolean turned = frame.rotationDegrees % 180 != 0;
        int width = turned ? frame.bitmap.getHeight() : frame.bitmap.getWidth();
        int height = turned ? frame.bitmap.getWidth() : frame.bitmap.getHeight();
        // The larger scale fills the overlay. For example, a 480x640 image on a 1080x1920 overlay
        // scales by max(2.25, 3) = 3 and crops the width.
        float scale = Math.max(fragment.overlayView.getWidth() / (float) width, fragment.overlayView.getHeight() / (float) height);
        // Negative when the scaled image is wider than the overlay; for example, (1080 - 1440) / 2
        // = -180.
        float left = (fragment.overlayView.getWidth() - width * scale) / 2;
        float top = (fragment.overlayView.getHeight() - height * scale) / 2;
        return new RectF(left + box.left * scale, top + box.top * scale, left + box.right * scale, top + box.bottom * scale);
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 3 gets a single Boolean. Kind 4 gets a map from permission to Boolean, and only the
        // camera entry counts.
        boolean granted = kind == 3 ? Boolean.TRUE.equals(result)
                : Boolean.TRUE.equals(((Map) result).get("android.permission.CAMERA"));
        // The preview shows on the next resume, which rechecks the permission.
        if (granted) {
            fragment.initCamera();
        }
    }
}
