// Firebase components' deferred handler under the name the bundled code uses: told once a provider is there.
package inject;

import javax.inject.Provider;

public interface ProviderHandler {
    void handle(Provider provider);
}
