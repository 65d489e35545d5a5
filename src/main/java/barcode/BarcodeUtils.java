/*
 * Static helpers and lookup tables used when logging barcode work. isDynamiteAvailable checks once
 * whether a local barcode module exists and caches the answer in an AtomicReference. The three
 * maps, filled once in the static block, turn format flags and value type numbers into the enum
 * values used by detection logs and by the options record that buildOptions builds. logModelLoad
 * sends a load event carrying a given error code.
 */
package barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import mlkit.runtime.MlKitContext;
import logs.LoadLogEvent;
import options.BarcodeScannerOptions;

public abstract class BarcodeUtils {
    /**
     * Empty until the first check; afterwards holds a Boolean that later calls return without
     * querying again.
     */
    public static final AtomicReference dynamiteAvailable = new AtomicReference();

    public static boolean isDynamiteAvailable() {
        // Two threads may both find it empty and both run the check; whichever sets last wins.
        if (dynamiteAvailable.get() != null) {
            return (Boolean) dynamiteAvailable.get();
        }
        // Reads the shared MlKitContext instance rather than taking a context argument.
        Context context = MlKitContext.getInstance().getApplicationContext();
        zzcs features = ThinClientDetector.featureList;
        boolean isAvailable = DynamiteModule.getLocalVersion(context, "com.google.mlkit.dynamite.barcode") > 0;
        dynamiteAvailable.set(isAvailable);
        return isAvailable;
    }

    /**
     * Wraps the error code in a LoadLogEvent and sends it under the load event type.
     */
    public static void logModelLoad(zzwp logger, zzrb errorCode) {
        logger.zzf(new LoadLogEvent(errorCode), zzrc.ON_DEVICE_BARCODE_LOAD);
    }

    /**
     * Keyed by the single-bit flags 1 to 4096 plus -1, which reportDetection substitutes for 0 and
     * for values above 4096.
     */
    public static final SparseArray barcodeFormats;
    /**
     * Keyed by the value type numbers 0 to 12; reportDetection treats a missing key as
     * TYPE_UNKNOWN.
     */
    public static final SparseArray barcodeTypes;

    // Format flags mapped to the format values of the scanner options
    public static final HashMap vendorFormats = new HashMap();

    // Static initialization block for format mappings
    static {
        barcodeFormats = new SparseArray();
        barcodeFormats.put(-1, zzrn.FORMAT_UNKNOWN);
        barcodeFormats.put(1, zzrn.FORMAT_CODE_128);
        barcodeFormats.put(2, zzrn.FORMAT_CODE_39);
        barcodeFormats.put(4, zzrn.FORMAT_CODE_93);
        barcodeFormats.put(8, zzrn.FORMAT_CODABAR);
        barcodeFormats.put(16, zzrn.FORMAT_DATA_MATRIX);
        barcodeFormats.put(32, zzrn.FORMAT_EAN_13);
        barcodeFormats.put(64, zzrn.FORMAT_EAN_8);
        barcodeFormats.put(128, zzrn.FORMAT_ITF);
        barcodeFormats.put(256, zzrn.FORMAT_QR_CODE);
        barcodeFormats.put(512, zzrn.FORMAT_UPC_A);
        barcodeFormats.put(1024, zzrn.FORMAT_UPC_E);
        barcodeFormats.put(2048, zzrn.FORMAT_PDF417);
        barcodeFormats.put(4096, zzrn.FORMAT_AZTEC);

        barcodeTypes = new SparseArray();
        barcodeTypes.put(0, zzro.TYPE_UNKNOWN);
        barcodeTypes.put(1, zzro.TYPE_CONTACT_INFO);
        barcodeTypes.put(2, zzro.TYPE_EMAIL);
        barcodeTypes.put(3, zzro.TYPE_ISBN);
        barcodeTypes.put(4, zzro.TYPE_PHONE);
        barcodeTypes.put(5, zzro.TYPE_PRODUCT);
        barcodeTypes.put(6, zzro.TYPE_SMS);
        barcodeTypes.put(7, zzro.TYPE_TEXT);
        barcodeTypes.put(8, zzro.TYPE_URL);
        barcodeTypes.put(9, zzro.TYPE_WIFI);
        barcodeTypes.put(10, zzro.TYPE_GEO);
        barcodeTypes.put(11, zzro.TYPE_CALENDAR_EVENT);
        barcodeTypes.put(12, zzro.TYPE_DRIVER_LICENSE);

        // Same thirteen flag keys as barcodeFormats but without -1, so only set bits of the
        // options can match.
        vendorFormats.put(1, zzvw.CODE_128);
        vendorFormats.put(2, zzvw.CODE_39);
        vendorFormats.put(4, zzvw.CODE_93);
        vendorFormats.put(8, zzvw.CODABAR);
        vendorFormats.put(16, zzvw.DATA_MATRIX);
        vendorFormats.put(32, zzvw.EAN_13);
        vendorFormats.put(64, zzvw.EAN_8);
        vendorFormats.put(128, zzvw.ITF);
        vendorFormats.put(256, zzvw.QR_CODE);
        vendorFormats.put(512, zzvw.UPC_A);
        vendorFormats.put(1024, zzvw.UPC_E);
        vendorFormats.put(2048, zzvw.PDF417);
        vendorFormats.put(4096, zzvw.AZTEC);
    }

    /**
     * Builds the options record attached to aggregated detection logs; it lists the entries of
     * vendorFormats whose flag the given options hold, or every entry for 0 (all formats).
     */
    public static zzvz buildOptions(BarcodeScannerOptions barcodeScannerOptions) {
        // Fails with NullPointerException on null options before anything is built.
        barcodeScannerOptions.getClass();
        zzcp formatBuilder = new zzcp();
        // Iterates in HashMap order, so the listed formats follow no fixed order.
        for (Object flag : vendorFormats.keySet()) {
            // For example, formats 257 (256 + 1) adds QR_CODE and CODE_128, while formats 0 adds
            // all thirteen entries.
            if (barcodeScannerOptions.formats == 0 || (barcodeScannerOptions.formats & (Integer) flag) != 0) {
                formatBuilder.zzd(vendorFormats.get(flag));
            }
        }
        zzvx optionsBuilder = new zzvx();
        optionsBuilder.zzb(formatBuilder.zzf());
        return optionsBuilder.zzc();
    }
}
