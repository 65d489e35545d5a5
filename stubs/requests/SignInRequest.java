// Credential Manager request stand-in: the sign-in options asked for.
package requests;

import java.util.List;

public final class SignInRequest {
    public final List options;

    public SignInRequest(List options) {
        this.options = options;
    }
}
