/*
 * Creates a BarcodeScanner for a given options object as InstanceCache's create hook. It picks the
 * event logger's name from BarcodeUtils' cached check for a local barcode module, then picks the
 * detector: ThinClientDetector when a local module exists or Play services is at or above a
 * version threshold, otherwise LegacyBarcodeDetector. The chosen detector and the one event logger
 * are both handed to the new scanner.
 */
package barcode;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;

import common.InstanceCache;
import mlkit.runtime.MlKitContext;
import options.BarcodeScannerOptions;

public final class BarcodeScannerFactory extends InstanceCache {
    public final MlKitContext mlKitContext;

    public BarcodeScannerFactory(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    @Override
    public final Object create(Object options) {
        BarcodeScannerOptions barcodeScannerOptions = (BarcodeScannerOptions) options;
        MlKitContext dependenciesParam = this.mlKitContext;
        Context context = dependenciesParam.getApplicationContext();
        // Uses the cached result from BarcodeUtils, whereas the detector choice below queries the
        // module version again directly.
        zzwp eventLogger = zzxa.zzb(!BarcodeUtils.isDynamiteAvailable() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
        zzcs features = ThinClientDetector.featureList;

        // A local version above zero means a copy of the barcode module is present on the device.
        boolean isDynamiteAvailable = DynamiteModule.getLocalVersion(context, "com.google.mlkit.dynamite.barcode") > 0;

        // The Play services version is only checked when no local module is present
        BarcodeDetector detector = isDynamiteAvailable
                || GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204500000
            ? new ThinClientDetector(context, barcodeScannerOptions, eventLogger)
            : new LegacyBarcodeDetector(context, barcodeScannerOptions, eventLogger);

        // The same event logger instance goes to the detector and to the scanner.
        return new BarcodeScanner(this.mlKitContext, barcodeScannerOptions, detector, eventLogger);
    }
}
