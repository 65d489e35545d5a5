package app.coroutine;

import context.ExecutionContext;

import scope.ContextScope;
import scope.Scopes;

public final class CoroutineScopeHolder implements AutoCloseable, ContextScope {
    public final ExecutionContext coroutineContext;

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public CoroutineScopeHolder(ExecutionContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        // Cancels the held context with a null cause. Because this class is AutoCloseable, this
        // runs when a try-with-resources block exits.
        Scopes.cancel(this.coroutineContext, null);
    }
}
