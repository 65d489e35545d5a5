/*
 * Wraps the BarcodeScanner that is passed with each aggregated detection event to the event
 * logger.
 */
package barcode;

public final class ScannerWrapper {
    public final BarcodeScanner scanner;

    public ScannerWrapper(BarcodeScanner instance) {
        this.scanner = instance;
    }
}
