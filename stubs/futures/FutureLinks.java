// CameraX's Futures.propagate under the name the bundled code uses: passes a future's outcome on to a completer.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import tasks.ResultCompleter;

public final class FutureLinks {
    // The completer here has no cancel side, so a cancelled source reaches it as a failure either way.
    public static void propagate(boolean propagateCancellation, ListenableFuture source, ResultCompleter target, Executor executor) {
        // Ignores propagateCancellation; CameraX then cancels source with target.
        source.addListener(() -> {
            try {
                target.set(source.get());
            } catch (ExecutionException e) {
                target.setException(e.getCause());
            } catch (Exception e) {
                target.setException(e);
            }
        }, executor);
    }
}
