// Stands in for ML Kit's Barcode.Email.
package results;

public final class EmailValue {
    public final String address, subject, body;

    public EmailValue(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
