/*
 * Wraps a provider so that its value is computed once and reused afterwards, using double-checked
 * locking on volatile fields. The UNINITIALIZED sentinel means "not yet computed", so a null
 * result is also cached and returned as is.
 */
package app.inject;

import javax.inject.Provider;

public final class DoubleCheckedProvider<T> implements ScopedProvider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedProvider<T> provider;
    public volatile Object instance;

    public static <T> Provider<T> of(ScopedProvider<T> provider) {
        // a provider that is already scoped is returned as it is instead of being wrapped again
        if ((Object) provider instanceof DoubleCheckedProvider) {
            return provider;
        }
        else {
            DoubleCheckedProvider<T> scoped = new DoubleCheckedProvider<T>();
            // The sentinel must be stored before the wrapper is returned. Otherwise instance would
            // start as null, and get would return that null without ever calling the provider.
            scoped.instance = UNINITIALIZED;
            scoped.provider = provider;
            return scoped;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Java monitors are reentrant, so a recursive get on this thread inside
                    // provider.get may already have stored a value. A different value here signals
                    // a circular dependency.
                    Object currentResult = instance;
                    if (currentResult != UNINITIALIZED && currentResult != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                        + currentResult + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The provider is released because the sentinel is gone and it will never be
                    // called again.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
