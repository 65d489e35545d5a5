/*
 * Coroutine scope built on a given context that is also AutoCloseable. Closing it cancels the
 * context's Job, so a try-with-resources block ends the scope's coroutines.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class CoroutineScopeHolder implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        JobKt.cancel(this.coroutineContext, null);
    }
}
