// Guava's Futures.transform under the name the bundled code uses.
package futures;

import cameracore.SharedHelpers;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureChains {
    // Once input completes, applies function to its value on executor; a failure passes through.
    public static ChainedFuture transform(ListenableFuture input, SharedHelpers function, Executor executor) {
        ChainedFuture output = new ChainedFuture();
        // Cancelling output never cancels input here, unlike Guava.
        input.addListener(() -> {
            try {
                output.set(function.apply(input.get()));
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Throwable e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }
}
