// Stand-in for the QR rendering library's error correction choice.
package qrcode;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public enum ErrorCorrection {
    Auto(ErrorCorrectionLevel.M);

    public final ErrorCorrectionLevel level;

    ErrorCorrection(ErrorCorrectionLevel level) {
        this.level = level;
    }
}
