// Stand-in for the QR rendering library's error correction choice.
package D2;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public enum j {
    Auto(ErrorCorrectionLevel.M);

    public final ErrorCorrectionLevel level;

    j(ErrorCorrectionLevel level) {
        this.level = level;
    }
}
