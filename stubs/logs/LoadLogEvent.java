// Stands in for ML Kit's model load log event.
package logs;

import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;

public final class LoadLogEvent {
    public final zzrb errorCode;

    public LoadLogEvent(zzrb errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "load " + errorCode;
    }
}
