// AndroidX's CredentialManagerCallback under the name the bundled code uses: a credential call's result or error.
package callback;

public interface CredentialCallback {
    void onResult(Object result);

    void onError(Object error);
}
