// Stands in for ML Kit's Barcode.Phone.
package results;

public final class PhoneValue {
    public final String number;

    public PhoneValue(String number) {
        this.number = number;
    }
}
