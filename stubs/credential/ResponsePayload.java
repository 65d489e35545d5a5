// AndroidX's GetCredentialResponse under the name the bundled code uses.
package credential;

public final class ResponsePayload {
    public final Object credential;

    public ResponsePayload(Object credential) {
        this.credential = credential;
    }
}
