// Stands in for ML Kit's per-thread task queue of its worker threads.
package mlkit.runtime;

public final class ThreadQueues {
    public static final ThreadLocal current = new ThreadLocal();
}
