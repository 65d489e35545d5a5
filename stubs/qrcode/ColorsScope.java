// Stand-in for the QR rendering library's colours builder scope.
package qrcode;

public final class ColorsScope {
    public final QrOptionsBuilder builder;

    public ColorsScope(QrOptionsBuilder builder) {
        this.builder = builder;
    }
}
