/*
 * ThreadFactory that passes each runnable to a delegate, wrapped as a type 1 SequentialRunnable,
 * so every new thread starts with its own empty task deque.
 */
package mlkit.runtime;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;

    public ThreadFactoryWrapper(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new SequentialRunnable(runnable, 1));
    }
}
