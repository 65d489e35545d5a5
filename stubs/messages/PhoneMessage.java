// Stands in for ML Kit's Barcode.Sms.
package messages;

public final class PhoneMessage {
    public final String message, phoneNumber;

    public PhoneMessage(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }
}
