// Stands in for ML Kit's thin-client barcode detector (the Play services module): the same ZXing decoding, its results in the thin-client parcels.
package barcode;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

import java.util.ArrayList;

import image.InputImage;
import options.BarcodeScannerOptions;
import results.BarcodeResult;

public final class ThinClientDetector implements BarcodeDetector {
    // Optional module features asked of Play services; none here.
    public static final zzcs featureList = new zzcp().zzf();
    public final LegacyBarcodeDetector decoder;

    public ThinClientDetector(Context context, BarcodeScannerOptions options, zzwp logger) {
        decoder = new LegacyBarcodeDetector(context, options, logger);
    }

    @Override
    public ArrayList detect(InputImage image) {
        ArrayList codes = new ArrayList();
        for (Object found : decoder.detect(image)) {
            BarcodeResult code = (BarcodeResult) found;
            codes.add(new BarcodeResult(new ParcelableResult(new zzyb((zzu) code.result.source), 0), code.boundingBox));
        }
        return codes;
    }

    @Override
    public boolean isReady() {
        return decoder.isReady();
    }

    @Override
    public void release() {
        decoder.release();
    }
}
