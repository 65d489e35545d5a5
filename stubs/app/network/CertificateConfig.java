// Stands in for OkHttp's Address as the bundled code reads it: the URL of the server.
package app.network;

import java.net.URI;

public final class CertificateConfig {
    public final URI url;

    public CertificateConfig(URI url) {
        this.url = url;
    }
}
