// Stands in for ML Kit's MlKitException: a failed detection with its error code.
package errors;

public final class ScanException extends Exception {
    public final int errorCode;

    public ScanException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
