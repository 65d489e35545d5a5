// AndroidX credentials' error for an exception caught from the provider, under the name the bundled code uses.
package errors;

public final class CaughtError extends Exception {
    public CaughtError(String message) {
        super(message);
    }
}
