// Firebase components' OptionalProvider under the name the bundled code uses: a provider given later, once,
// whose handler is told when it comes.
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public final class DeferredProvider implements ValueProvider {
    public static final ValueProvider EMPTY = () -> null;

    public ValueProvider delegate = EMPTY;
    public ProviderHandler handler = provider -> { };

    @Override
    public Object get() {
        return delegate.get();
    }
}
