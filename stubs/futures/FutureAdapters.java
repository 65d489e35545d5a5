// AndroidX CallbackToFutureAdapter.getFuture under the other name the bundled code uses.
package futures;

import futurebridge.PendingFuture;

import futureutils.Resolver;

public final class FutureAdapters {
    public static PendingFuture adapt(Resolver resolver) {
        return futureutils.FutureAdapters.toFuture(resolver);
    }
}
