package barcodes;

import results.BarcodeFields;

import scanning.ScannedBarcode;

/** Turns a scanned code into the fields the result screen shows. */
public final class BarcodeParser {
    public static BarcodeFields parse(ScannedBarcode barcode) {
        return null;
    }

    public static String typeName(int valueType) {
        return String.valueOf(valueType);
    }
}
