// Stands in for ML Kit's BarcodeScannerOptions: the format flags to look for (0 means all formats).
package options;

public final class BarcodeScannerOptions {
    public final int formats;

    public BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    // Scanners are cached per options value.
    @Override
    public boolean equals(Object other) {
        return other instanceof BarcodeScannerOptions && ((BarcodeScannerOptions) other).formats == formats;
    }

    @Override
    public int hashCode() {
        return formats;
    }
}
