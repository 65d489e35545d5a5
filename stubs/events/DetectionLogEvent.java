// Stands in for ML Kit's per-detection log event.
package events;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;

import image.InputImage;

public final class DetectionLogEvent {
    public long latency;
    public Object scanner;
    public zzrb errorCode;
    public zzcp formats;
    public zzcp types;
    public InputImage image;

    @Override
    public String toString() {
        return errorCode + " in " + latency + " ms, formats " + formats.zzf() + ", types " + types.zzf();
    }
}
