// Firebase components' OptionalProvider under the name the bundled code uses: a provider given later, once,
// whose handler is told when it comes.
package components;

import inject.ProviderHandler;
import javax.inject.Provider;

public final class DeferredProvider implements Provider {
    public static final Provider EMPTY = () -> null;

    public Provider delegate = EMPTY;
    public ProviderHandler handler = provider -> { };

    @Override
    public Object get() {
        return delegate.get();
    }
}
