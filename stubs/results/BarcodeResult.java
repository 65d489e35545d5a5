// Stands in for ML Kit's Barcode: one detected code and where it lies in the frame.
package results;

import android.graphics.Rect;

import barcode.ParcelableResult;

public final class BarcodeResult {
    public final ParcelableResult result;
    public final Rect boundingBox;

    public BarcodeResult(ParcelableResult result, Rect boundingBox) {
        this.result = result;
        this.boundingBox = boundingBox;
    }

    public int valueType() {
        return result.getFormat();
    }
}
