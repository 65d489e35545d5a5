package app.qr2;

/**
 * What a created code holds; QrViewModel.buildQrContent turns each kind into its QR content.
 */
public abstract sealed class QrResultData permits UrlResult, TextResult, EmailResult, LocationResult, VCardResult {
}
