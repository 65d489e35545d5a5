// Firebase components' deferred handler under the name the bundled code uses: told once a provider is there.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
