// Stands in for ML Kit's Barcode.WiFi, the value that ParcelableResult.getDateTime reads.
package dates;

public final class DateValue {
    public final String ssid, password, encryption;
    public final int kind;

    public DateValue(String ssid, String password, String encryption, int kind) {
        this.ssid = ssid;
        this.password = password;
        this.encryption = encryption;
        this.kind = kind;
    }
}
