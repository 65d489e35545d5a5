// Guava's Uninterruptibles.getUninterruptibly under the name the bundled code uses.
package concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureHelpers {
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
