/*
 * Contract for detectors that turn an input image into a list of results, report whether they are
 * ready, and release their resources.
 */
package barcode;

import java.util.ArrayList;

import errors.ScanException;
import image.InputImage;

public interface BarcodeDetector {
    ArrayList detect(InputImage image) throws ScanException;
    boolean isReady() throws ScanException;
    void release();
}
