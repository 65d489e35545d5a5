// Stands in for DataStore's handle that ends a store's scope when disposed.
package app.scope;

import app.datastore.StoreScope;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobKt;

public final class ScopeDisposable implements DisposableHandle {
    public final StoreScope scope;

    public ScopeDisposable(StoreScope scope) {
        this.scope = scope;
    }

    @Override
    public void dispose() {
        JobKt.cancel(scope.getCoroutineContext(), null);
    }
}
