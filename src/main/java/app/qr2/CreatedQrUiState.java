/*
 * Immutable UI state for one created QR code: the text to show, the rendered image and two flags.
 * Nothing mutates an instance; copy builds a new one in which each bit of mask picks between the
 * old field and the argument. The view model and UpdateQrStateCoroutine swap these states into a
 * shared flow with compare-and-set. equals and hashCode give them value semantics over all four
 * fields.
 */
package app.qr2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import qrcode.QrCodeDrawable;

public final class CreatedQrUiState {
    public final String displayText;
    public final Drawable qrImage;
    public final boolean showWatermark;
    public final boolean isUrl;

    public CreatedQrUiState(String displayText, Drawable qrImage, boolean showWatermark, boolean isUrl) {
        this.displayText = displayText;
        this.qrImage = qrImage;
        this.showWatermark = showWatermark;
        this.isUrl = isUrl;
    }

    // Bits of mask choose which values are taken from the given state.
    public static CreatedQrUiState copy(CreatedQrUiState createdQrUiState, String text, QrCodeDrawable image, boolean watermark, boolean urlContent, int mask) {
        // A set bit keeps the given state's field and a clear bit takes the argument: 1 text, 2
        // image, 4 watermark, 8 URL flag. For example, mask 11 (1+2+8) keeps text, image and URL
        // flag, and takes only the watermark argument.
        String displayText = (mask & 1) != 0 ? createdQrUiState.displayText : text;
        Drawable drawable = (mask & 2) != 0 ? createdQrUiState.qrImage : image;
        boolean showWatermark = (mask & 4) != 0 ? createdQrUiState.showWatermark : watermark;
        boolean isUrl = (mask & 8) != 0 ? createdQrUiState.isUrl : urlContent;
        return new CreatedQrUiState(displayText, drawable, showWatermark, isUrl);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatedQrUiState)) {
            return false;
        }
        CreatedQrUiState createdQrUiState = (CreatedQrUiState) obj;
        // Text and image are compared null-safely; the image goes through the Drawable's own
        // equals.
        return Intrinsics.areEqual(this.displayText, createdQrUiState.displayText) && Intrinsics.areEqual(this.qrImage, createdQrUiState.qrImage) && this.showWatermark == createdQrUiState.showWatermark && this.isUrl == createdQrUiState.isUrl;
    }

    public int hashCode() {
        String str = this.displayText;
        // A null field counts as 0. The result is ((text*31 + image)*31 + watermark)*31 + isUrl,
        // built from the same fields equals compares, so equal states hash alike.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Drawable drawable = this.qrImage;
        return Boolean.hashCode(this.isUrl) + ((Boolean.hashCode(this.showWatermark) + ((iHashCode + (drawable != null ? drawable.hashCode() : 0)) * 31)) * 31);
    }

    public String toString() {
        return "CreatedQrUiState(displayText=" + this.displayText + ", qrImage=" + this.qrImage + ", showWatermark=" + this.showWatermark + ", isUrl=" + this.isUrl + ")";
    }
}
