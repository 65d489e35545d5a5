// Stands in for OkHttp's connection: the handshake of its TLS session.
package app.connection;

import app.network.CertificateHolder;

public final class TlsConnection {
    public CertificateHolder certificateHolder;
}
