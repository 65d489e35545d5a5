package app.qr2;

/**
 * What a created code holds; QrViewModel.buildQrContent turns each kind into its QR content.
 */
public abstract class QrResultData {
}
