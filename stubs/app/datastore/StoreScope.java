// Stands in for the coroutine scope a DataStore caller hands in.
package app.datastore;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class StoreScope implements CoroutineScope {
    private final CoroutineContext context;

    public StoreScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
