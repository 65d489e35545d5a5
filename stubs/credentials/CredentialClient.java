// Credential Manager stand-in: no account provider here, so every credential request is refused.
package credentials;

import android.content.Context;

import app.credentials.CredentialException;

import requests.SignInRequest;

public final class CredentialClient {
    public CredentialClient(Context context) {
    }

    public Object getCredential(Context context, SignInRequest request) throws CredentialException {
        throw new CredentialException("No credential provider is available");
    }
}
