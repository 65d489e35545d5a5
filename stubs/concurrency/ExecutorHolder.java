// Stand-in for a bundled library's holder of its background executor.
package concurrency;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
