// Guava's Futures.getDone under the name the bundled code uses.
package futures;

import concurrent.FutureHelpers;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureValues {
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return FutureHelpers.getUninterruptibly(future);
    }
}
