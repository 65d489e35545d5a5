// Stands in for ML Kit's Barcode.Address.
package results;

public final class AddressValue {
    public final String[] lines;

    public AddressValue(String[] lines) {
        this.lines = lines;
    }
}
