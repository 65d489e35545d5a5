package scanning;

/** A code the scanner found. */
public final class ScannedBarcode {
    public final Source source;

    public ScannedBarcode(Source source) {
        this.source = source;
    }

    public interface Source {
        int valueType();
    }
}
