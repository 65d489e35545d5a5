package scanning;

import results.BarcodeResult;

/**
 * A code the scanner found in the scan frame, kept until the user opens it.
 */
public final class ScannedBarcode {
    public final BarcodeResult source;

    public ScannedBarcode(BarcodeResult source) {
        // The result is kept by reference, not copied.
        this.source = source;
    }
}
