// Stand-in for the QR rendering library's builder scope holder; kind names the scope.
package qrcode;

public final class BuilderScope {
    public final Object builder;

    public BuilderScope(Object builder, int kind) {
        this.builder = builder;
    }
}
