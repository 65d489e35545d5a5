/*
 * Holds a BarcodeScannerFactory together with an ExecutorChooser in two final fields that the
 * constructor sets once.
 */
package barcode;

import common.ExecutorChooser;
import mlkit.runtime.MlKitContext;

public final class ScannerHolder {
    public final BarcodeScannerFactory scanner;
    public final ExecutorChooser options;

    public ScannerHolder(BarcodeScannerFactory factory, ExecutorChooser optionsParam, MlKitContext dependenciesParam) {
        this.scanner = factory;
        this.options = optionsParam;
    };
}
