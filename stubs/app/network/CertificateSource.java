// Stands in for OkHttp's CertificatePinner as the bundled code reads it: its chain cleaner, if any.
package app.network;

import java.util.List;

public final class CertificateSource {
    public final ChainCleaner chainCleaner;

    public CertificateSource(ChainCleaner chainCleaner) {
        this.chainCleaner = chainCleaner;
    }

    // OkHttp's CertificateChainCleaner: the chain from the server certificate to a trusted root.
    public interface ChainCleaner {
        List cleanChain(List chain, String hostname);
    }
}
