// AndroidX credentials' error the provider reported itself, under the name the bundled code uses.
package errors;

public final class DirectError extends Exception {
    public DirectError(String message) {
        super(message);
    }
}
