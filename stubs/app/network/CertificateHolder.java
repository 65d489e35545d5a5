// Stands in for OkHttp's Handshake: the peer certificates, read once from the TLS session.
package app.network;

import app.support.DispatchLambda;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CertificateHolder {
    private final Lazy peerCertificates;

    public CertificateHolder(Function0 peerCertificatesBlock) {
        this.peerCertificates = LazyKt.lazy(new DispatchLambda(peerCertificatesBlock));
    }

    public List<Certificate> certificates() {
        return (List<Certificate>) peerCertificates.getValue();
    }
}
