// AndroidX CallbackToFutureAdapter.getFuture under the name the bundled code uses.
package futureutils;

import futurebridge.PendingFuture;

public final class FutureAdapters {
    public static PendingFuture toFuture(Resolver resolver) {
        PendingFuture future = new PendingFuture();
        try {
            resolver.attachCompleter(future);
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
