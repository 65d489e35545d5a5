// Google ID-token sign-in option stand-in: the server client id the request asks a token for.
package signin;

public final class IdTokenOption {
    public final String serverClientId;

    public IdTokenOption(String serverClientId) {
        this.serverClientId = serverClientId;
    }
}
