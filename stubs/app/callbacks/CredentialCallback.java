// Stands in for the credential manager's result callback that its caller hands in.
package app.callbacks;

import app.credentials.CredentialException;

public interface CredentialCallback {
    void onError(CredentialException error);
}
