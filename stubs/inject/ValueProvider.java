// A dependency provider (javax.inject.Provider) under the name the bundled code uses.
package inject;

public interface ValueProvider {
    Object get();
}
