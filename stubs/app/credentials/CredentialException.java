// Stands in for the credential manager's error.
package app.credentials;

public class CredentialException extends Exception {
    public CredentialException(String message) {
        super(message);
    }
}
